/*
 * The constructor keeps the StrokeTextView passed in by the concrete binding, and
 * ItemTab1List1BindingImpl implements setResBean.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;
import stark.common.bean.StkResBean;

/**
 * The binding exposes tvDetails and holds the resBean variable that the implementation binds.
 */
public abstract class ItemTab1List1Binding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView tvDetails;

  @Bindable
  public StkResBean mResBean;

  public ItemTab1List1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
  }

  public abstract void setResBean(@Nullable StkResBean ResBean);
}
