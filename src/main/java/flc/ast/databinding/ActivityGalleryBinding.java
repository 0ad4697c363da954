/*
 * Holds the gallery screen's title view, event container and list as public final fields. Each
 * field is set once from the views the subclass resolves, and the class declares no bindable
 * variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RecyclerView rvGallery;
    @NonNull
    public final MyTitleView title;
    /**
     * Arguments arrive in this fixed order, so the subclass must cast its slots to match it.
     */
    public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container, RecyclerView rvGallery, MyTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.rvGallery = rvGallery;
        this.title = title;
    }
}
