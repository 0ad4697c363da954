/*
 * Abstract base for a gallery item binding: the constructor takes a round image and a selector
 * image and forwards only the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivGalleryImage, ImageView ivGallerySelector) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
