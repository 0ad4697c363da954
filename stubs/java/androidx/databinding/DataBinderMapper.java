// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry serves: only what this app calls.
// The app's DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    // "layout/<name>_0" -> layout id, 0 when unknown
    public abstract int getLayoutId(String tag);
}
