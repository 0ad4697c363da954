/*
 * Base binding for the image-viewing dialog, holding its single ImageView as a final field set
 * once from the view the subclass looked up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSeeBinding extends ViewDataBinding {
@NonNull
public final ImageView seeImageView;
public DialogSeeBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView seeImageView
) {
super(_bindingComponent, _root, _localFieldCount);
        this.seeImageView = seeImageView;
}
}
