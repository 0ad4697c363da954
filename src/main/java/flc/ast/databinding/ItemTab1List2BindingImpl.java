/*
 * Concrete binding for a list item with a FrameLayout root, one round image and five star images,
 * all located through sViewsWithIds. No variables exist, so the binding goes through the
 * dirty-flag cycle with an executeBindings that writes nothing and only resets the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xkh.iwara.dongyan.R;

public class ItemTab1List2BindingImpl extends ItemTab1List2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Stars 1 to 5 take slots 2 to 6, and the private constructor casts them in the same
        // order, so reordering the ids here means reordering the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeImage, 1);
        sViewsWithIds.put(R.id.ivHomeStar1, 2);
        sViewsWithIds.put(R.id.ivHomeStar2, 3);
        sViewsWithIds.put(R.id.ivHomeStar3, 4);
        sViewsWithIds.put(R.id.ivHomeStar4, 5);
        sViewsWithIds.put(R.id.ivHomeStar5, 6);
    }

    public ItemTab1List2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTab1List2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the all-ones field initializer once the constructor reaches
        // invalidateAll, so only bit 0x1 is pending after construction.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id yields true, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
