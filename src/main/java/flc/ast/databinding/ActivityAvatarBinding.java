/*
 * Holds typed references to the avatar screen's views and two bindable values, a title string and
 * a click listener. Concrete subclasses apply those values through the abstract setters. The
 * constructor receives every view the subclass resolves from the layout and keeps six of them in
 * public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView idDownload;
    @NonNull
    public final ImageView ivSharing;
    @NonNull
    public final MyTitleView titleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Bound title, which the implementation hands to an image loader for an image view rather than
     * showing as text.
     */
    @Bindable
    public String mTitle;
    /**
     * A single listener that is shared by the download and share images once bindings run.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * appCompatImageView3, imageView7 and stkFrameLayout are accepted but not stored in any
     * field.
     */
    public ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView3, StkEvent1Container event1Container, ImageView idDownload
        , ImageView imageView7, ImageView ivSharing, MyTitleView titleView, SmartRefreshLayout refreshLayout
        , RecyclerView rvList, StkFrameLayout stkFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.idDownload = idDownload;
        this.ivSharing = ivSharing;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the change reaches
     * views only when executeBindings runs.
     */
    public abstract void setTitle(@Nullable String title);
    /**
     * Setting null is allowed and is passed on to the views as it stands on the next binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
