/*
 * Abstract base for a polygon item binding: the constructor takes a selector frame, an icon, a
 * selector row and a name text, and forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemPolygonBinding extends ViewDataBinding {
  public ItemPolygonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout flPolygonSelector, ImageView ivPolygonIcon, LinearLayout llPolygonSelector,
      TextView tvPolygonName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
