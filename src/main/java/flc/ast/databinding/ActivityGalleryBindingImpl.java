/*
 * Resolves the gallery layout's root and three id-mapped views and passes them to the parent. With
 * no variables to bind, the dirty mask only tracks whether a pass is pending. invalidateAll sets
 * one bit, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title id is read from the imported R class of another package, while the other two
        // come from the app's R. Each slot number must stay in step with the cast index in the
        // constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.rvGallery, 3);
    }

    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (RecyclerView) bindings[3]
            , (MyTitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
