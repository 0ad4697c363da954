/*
 * Abstract base for a list item binding: the constructor takes one round image and five star
 * images and forwards only the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTab1List2Binding extends ViewDataBinding {
  public ItemTab1List2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHomeImage, ImageView ivHomeStar1, ImageView ivHomeStar2,
      ImageView ivHomeStar3, ImageView ivHomeStar4, ImageView ivHomeStar5) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
