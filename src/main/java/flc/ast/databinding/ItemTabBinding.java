/*
 * The constructor keeps the StrokeTextView handed in by a concrete binding. setResBean is
 * abstract, so that class decides how the bean is stored and when the views refresh.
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
 * Same shape as ItemTab1List1Binding: it exposes tvDetails and a resBean variable for
 * implementations to bind.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView tvDetails;

  @Bindable
  public StkResBean mResBean;

  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
  }

  public abstract void setResBean(@Nullable StkResBean ResBean);
}
