/*
 * Abstract binding for a media selection item. It keeps the background TextView in a final field
 * and declares two bindable variables, a selected flag and a SelectMediaEntity. The concrete class
 * implements their setters so that each stores its value and schedules a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView backgroundView;
    @Bindable
    public boolean mSelected;
    @Bindable
    public SelectMediaEntity mMedia;

    public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
    }
    public abstract void setSelected(boolean Selected);

    public abstract void setMedia(@Nullable SelectMediaEntity Media);

}
