/*
 * Binds one list item from a resource bean: the bean's thumbnail URL goes through
 * ImageBindingAdapter.loadImage into an image view, and its name goes into a stroke text view.
 * setResBean marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings clears the flags under
 * the lock and refreshes both views when either bit was set. The details view is located but gets
 * no value from this binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class ItemTab1List1BindingImpl extends ItemTab1List1Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvDetails is found by resource id; slots 1 and 2 are filled from the views' binding
        // tags.
        sViewsWithIds.put(R.id.tvDetails, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;
    @NonNull
    public final stark.common.basic.view.StrokeTextView nameText;

    public ItemTab1List1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 holds the root, the thumbnail, the name text and the details view in slot
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTab1List1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDetails in the superclass is the view in slot 3.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.StrokeTextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.thumbImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.nameText = (stark.common.basic.view.StrokeTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id returns false so callers
        // can tell the value was not applied, and a value that is not a StkResBean throws a
        // ClassCastException.
        if (2 == variableId) {
            setResBean((StkResBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResBean(@Nullable StkResBean ResBean) {
        this.mResBean = ResBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resBeanName = null;
        java.lang.String resBeanThumbUrl = null;
        StkResBean resBean = mResBean;

        // Example: with a bean set, flags of 0x1 pass the 0x3 mask and both the name and thumbUrl
        // are read. With a null bean both values stay null and are still passed to the two setters
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resBean != null) {
                    // read resBean.name
                    resBeanName = resBean.getName();
                    // read resBean.thumbUrl
                    resBeanThumbUrl = resBean.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            flc.ast.utils.ImageBindingAdapter.loadImage(this.thumbImage, resBeanThumbUrl);
            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, resBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
