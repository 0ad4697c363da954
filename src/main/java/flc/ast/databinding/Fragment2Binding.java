/*
 * Declares the views of the second fragment layout that code can reach: a banner, an event
 * container, the freedom image, a copy list and three level text views, all set once in the
 * constructor. The click listener sits in a public field and is replaced through the abstract
 * setClickListener, which the subclass implements to mark the listener dirty and rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding for Fragment2. Its one bindable variable is a click listener, and the Impl applies
 * that listener to ivFreedom and the three level texts.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivFreedom;
    @NonNull
    public final RecyclerView rvCopy;
    @NonNull
    public final TextView tvCopyDifficult;
    @NonNull
    public final TextView tvCopyEasy;
    @NonNull
    public final TextView tvCopyMiddle;
    /**
     * The subclass reads this field on every executeBindings. Writing it directly sets no dirty
     * bit, so no rebind is scheduled.
     */
    public View.OnClickListener mClickListener;

    /**
     * imageView3 and imageView4 are accepted but not stored.
     */
    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , StkEvent1Container event1Container
        , ImageView imageView3
        , ImageView imageView4
        , ImageView ivFreedom
        , RecyclerView rvCopy
        , TextView tvCopyDifficult
        , TextView tvCopyEasy
        , TextView tvCopyMiddle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.event1Container = event1Container;
        this.ivFreedom = ivFreedom;
        this.rvCopy = rvCopy;
        this.tvCopyDifficult = tvCopyDifficult;
        this.tvCopyEasy = tvCopyEasy;
        this.tvCopyMiddle = tvCopyMiddle;
    }

    /**
     * Null is allowed here, and the subclass then sets null listeners on the four views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
