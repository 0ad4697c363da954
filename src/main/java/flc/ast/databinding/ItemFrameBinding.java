/*
 * Abstract base for a frame item binding: its constructor receives the two located views and
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemFrameBinding extends ViewDataBinding {
  public ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout crl, FrameLayout flFrameSelector) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
