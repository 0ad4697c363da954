/*
 * Holds the third fragment's views that code uses: an indicator row, a banner, an event container,
 * a refresh layout and a list, each set once in the constructor. It also carries a bindable click
 * listener field with no setter, which the subclass writes directly from setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class Fragment3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicatorView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * The subclass's executeBindings never reads this field; it is only stored here, where other
     * code can read it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The appCompatImageView2 and imageView2 arguments are not stored.
     */
    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout indicatorView
        , AppCompatImageView appCompatImageView2
        , Banner banner
        , StkEvent1Container event1Container
        , ImageView imageView2
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.banner = banner;
        this.event1Container = event1Container;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
