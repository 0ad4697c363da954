package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.StrokeTextView;

/**
 * Base binding for the tab-two fragment. It keeps six of its eight view arguments.
 */
public abstract class FragmentTab2Binding extends ViewDataBinding {
@NonNull
public final ConstraintLayout constraintLayout;
@NonNull
public final ImageView gp;
@NonNull
public final SmartRefreshLayout refreshLayout;
@NonNull
public final RecyclerView recyclerview;
@NonNull
public final StrokeTextView strokeTextOne;
@NonNull
public final StrokeTextView strokeTextTwo;
/**
 * imageView7 and imageView8 are accepted but not stored.
 */
public FragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout constraintLayout
        , ImageView imageView7
        , ImageView imageView8
, ImageView gp
, SmartRefreshLayout refreshtab
, RecyclerView rv
  , StrokeTextView item1
  , StrokeTextView item2
) {
super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.gp = gp;
    // refreshtab is kept as refreshLayout and rv as recyclerview.
    this.refreshLayout = refreshtab;
    this.recyclerview = rv;
    // item1 and item2 become strokeTextOne and strokeTextTwo, in that order.
    this.strokeTextOne = item1;
  this.strokeTextTwo = item2;
  }
}
