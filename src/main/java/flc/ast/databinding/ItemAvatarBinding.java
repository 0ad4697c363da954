/*
 * Base binding of an avatar list item; setResBean, implemented by the subclass, stores the item's
 * StkResBean in mResBean.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    @Bindable
    protected StkResBean mResBean;

    protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResBean(@Nullable StkResBean resBean);
}
