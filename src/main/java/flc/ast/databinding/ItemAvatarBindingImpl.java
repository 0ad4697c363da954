/*
 * Binds one avatar list item by loading a bean's URL into a round image through Glide. setResBean,
 * or setVariable with id 2, stores the bean, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings copies and clears the flags under the lock, then
 * reloads the image if either bit was set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.bean.StkResBean;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    // views
    @NonNull
    public final stark.common.basic.view.RoundImageView avatarImage;

    public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings fills slots only from the views' binding tags:
        // slot 0 is the root and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((stark.common.basic.view.container.StkConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage = (stark.common.basic.view.RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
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
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a rebind stays pending for the next one instead of
            // being lost.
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
        java.lang.String resBeanUrl = null;
        StkResBean resBean = mResBean;

        // Example: after only setResBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL
        // is read. With a null bean the URL stays null and Glide is asked to load null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resBean != null) {
                    // read resBean.url
                    resBeanUrl = resBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bumptech.glide.Glide.with(this.avatarImage).load(resBeanUrl).into(this.avatarImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
