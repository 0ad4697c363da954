/*
 * Holds the selection screen's title view, event container and list as public final fields, plus
 * one bindable click listener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final MyTitleView title;
    /**
     * The listener is stored by the subclass, and executeBindings attaches it to no view.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, RecyclerView rvSelect, MyTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.rvSelect = rvSelect;
        this.title = title;
    }
    /**
     * Subclasses decide whether setting the listener marks anything dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
