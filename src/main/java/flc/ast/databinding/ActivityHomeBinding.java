/*
 * Holds the home screen's views as final fields, so HomeActivity reads them without findViewById.
 * ActivityHomeBindingImpl finds the views and passes them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the tab row, the three entries and the page container.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final LinearLayout llHomeTab;
    @NonNull
    public final TextView tvHomeCartoon;
    @NonNull
    public final TextView tvHomeCartoons;
    @NonNull
    public final TextView tvHomeDrawings;

    /**
     * ActivityHomeBindingImpl calls this with 0 for _localFieldCount, since the layout observes no
     * fields.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flHomeContainer, LinearLayout llHomeTab, TextView tvHomeCartoon,
            TextView tvHomeCartoons, TextView tvHomeDrawings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.llHomeTab = llHomeTab;
        this.tvHomeCartoon = tvHomeCartoon;
        this.tvHomeCartoons = tvHomeCartoons;
        this.tvHomeDrawings = tvHomeDrawings;
    }
}
