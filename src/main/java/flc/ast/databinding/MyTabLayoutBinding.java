/*
 * Declares the icon and stroked text views and the bindable selected flag of a tab item. The
 * concrete subclass fills the fields from the inflated layout and implements setSelected so the
 * views refresh.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;

public abstract class MyTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final StrokeTextView tvText;
    @Bindable
    public boolean mSelected;

    public MyTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivIcon, StrokeTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    public abstract void setSelected(boolean Selected);
}
