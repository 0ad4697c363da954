/*
 * Polygon dialog binding base: the constructor takes a RecyclerView but keeps no field for it,
 * passing only the root and count upward.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPolygonBinding extends ViewDataBinding {
public DialogPolygonBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView rvPolygon
) {
super(_bindingComponent, _root, _localFieldCount);
}
}
