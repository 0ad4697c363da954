/*
 * Keeps the picture viewer's image view and title view in public final fields assigned once in the
 * constructor, with no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeePicImage;
    @NonNull
    public final MyTitleView title;
    /**
     * Takes the image first and the title second, and the subclass casts slots 2 and 1 in that
     * order.
     */
    public ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSeePicImage, MyTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeePicImage = ivSeePicImage;
        this.title = title;
    }
}
