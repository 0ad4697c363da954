/*
 * Connects the third fragment's layout to its base. Seven ids map to slots 1 to 7, mapBindings
 * fills an eight-slot array with the root NestedScrollView at slot 0, and the constructor passes
 * the views up in the base's parameter order. The dirty flags only record a pending rebind:
 * invalidateAll sets bit 1, and executeBindings clears them without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class Fragment3BindingImpl extends Fragment3Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // event1Container's id comes from the library's R class, and the remaining ids come from
        // the app's R.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.appCompatImageView2, 2);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.banner, 3);
        // The IndicatorView id fills slot 4, which the constructor passes as indicatorView, and
        // refreshTabItem fills slot 5, which becomes refreshLayout.
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.IndicatorView, 4);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.refreshTabItem, 5);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.rvList, 6);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.imageView2, 7);
    }

    public Fragment3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (AppCompatImageView) bindings[2]
            , (Banner) bindings[3]
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
      , (RecyclerView) bindings[6]
    );
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // The listener is stored without a dirty bit or a requestRebind call, so this call leaves
      // hasPendingBindings unchanged.
      mClickListener = (View.OnClickListener) variable;
    }
    else {
      // Ids other than 1 leave mClickListener unchanged and return false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
