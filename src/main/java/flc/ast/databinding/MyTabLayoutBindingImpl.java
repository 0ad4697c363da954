/*
 * Binds a tab item's selected state to its views. When selected, the icon is visible and the text
 * takes the color_FFF433 resource; otherwise the icon is invisible and the text is white.
 * setSelected stores the value, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * consumes the bits and applies both changes together. The constructor maps three views with no
 * extra id lookups and ends with an invalidate-all, so the initial state is drawn.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;

import xkh.iwara.dongyan.R;

public class MyTabLayoutBindingImpl extends MyTabLayoutBinding {

    public MyTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the icon and slot 1 the text, the reverse of the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (StrokeTextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.ivIcon.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Variable id 3 is the selected flag. The cast unboxes the Object, so a null value
            // throws NullPointerException.
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        boolean selected = false;
        int viewVISIBLEViewINVISIBLE = 0;
        int textViewAndroidColorSelected = 0;

        // Either the value bit 0x1 or the invalidate-all bit 0x2 triggers recomputation. For
        // example, after the constructor the flags are 0x2 and selected is still false, so the
        // icon becomes INVISIBLE and the text white.
        if ((dirtyFlags & 0x3L) != 0) {
                selected = mSelected;
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvText, selected ? R.color.color_FFF433 : R.color.white)
                textViewAndroidColorSelected = androidx.databinding.ViewDataBinding.getColorFromResource(tvText, selected ? R.color.color_FFF433 : R.color.white);
                // read selected ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = (selected) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the tab keeps
            // its size in both states.
            this.ivIcon.setVisibility(viewVISIBLEViewINVISIBLE);
            this.tvText.setTextColor(textViewAndroidColorSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Selected
        flag 1 (0x2L): null
    flag mapping end*/
}
