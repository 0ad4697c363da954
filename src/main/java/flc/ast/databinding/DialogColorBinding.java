/*
 * Base binding for the colour dialog. Its constructor accepts the three channel seek bars and
 * their tooltips, a colour text field, a confirm image, a colour container and a colour list. It
 * passes only the binding component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class DialogColorBinding extends ViewDataBinding {
    /**
     * No field stores these views, so this class gives no typed access to them.
     */
    public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar blueSeekBar, TextView blueToolTip, EditText etColorContent, SeekBar greenSeekBar
        , TextView greenToolTip, ImageView ivColorConfirm, StkLinearLayout llColorView, SeekBar redSeekBar
        , TextView redToolTip, RecyclerView rvColor) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
