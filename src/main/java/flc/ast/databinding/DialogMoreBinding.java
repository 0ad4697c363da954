/*
 * Holds the more dialog's two text views as final fields, set once from views the subclass passes
 * in, while the root and field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreBinding extends ViewDataBinding {
@NonNull
public final TextView moreCleanView;
@NonNull
public final TextView moreSaveView;
public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView moreCleanView
, TextView moreSaveView
) {
super(_bindingComponent, _root, _localFieldCount);
        this.moreCleanView = moreCleanView;
        this.moreSaveView = moreSaveView;
}
}
