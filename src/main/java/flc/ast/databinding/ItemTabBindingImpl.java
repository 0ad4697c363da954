/*
 * Binds one list item to a StkResBean: the bean's thumbnail URL goes to the image view through
 * ImageBindingAdapter.loadImage, and its name goes to the stroked text view. setResBean records
 * the bean, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock and pushes both values to the views. The constructor maps the layout into
 * a four-slot array, keeps slots 1 and 2 as fields and passes slot 3 to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.ImageBindingAdapter;

import stark.common.basic.view.StrokeTextView;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class ItemTabBindingImpl extends ItemTabBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tvDetails is found by id and placed in slot 3, which the constructor hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetails, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    @NonNull
    public final StrokeTextView tvName;

    public ItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StrokeTextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivThumb = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivThumb.setTag(null);
        this.tvName = (StrokeTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidate-all bit 0x2 instead of ORing it in.
            // executeBindings tests 0x3, so this bit alone refreshes both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. For any other id nothing changes and false is returned,
        // telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setResBean((StkResBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResBean(@Nullable StkResBean ResBean) {
        this.mResBean = ResBean;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setResBean that arrives mid-bind sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String resBeanGetName = null;
        java.lang.String resBeanGetThumbUrl = null;
        StkResBean resBean = mResBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, and both adapters below still receive
                // those nulls.
                if (resBean != null) {
                    // read resBean.getThumbUrl()
                    resBeanGetThumbUrl = resBean.getThumbUrl();
                    // read resBean.getName()
                    resBeanGetName = resBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivThumb, resBeanGetThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, resBeanGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResBean
        flag 1 (0x2L): null
    flag mapping end*/

}
