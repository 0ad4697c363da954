/*
 * Connects the tab-one fragment layout to its base. Thirteen ids fill slots 1 to 13, mapBindings
 * builds a fourteen-slot array with the root NestedScrollView at slot 0, and the private
 * constructor casts each slot to the base's parameter type. With no variables or observable
 * fields, the remaining methods only set, report and clear one pending-rebind bit, and
 * executeBindings changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.CustomRecyclerView;

import stark.common.basic.view.StrokeTextView;

import xkh.iwara.dongyan.R;

public class FragmentTab1BindingImpl extends FragmentTab1Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the index the constructor below casts. Changing either
        // side alone would hand the wrong view to a field or throw ClassCastException.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.cl_brief_introduction, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDetails, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.rvList1, 7);
        // Slot 8 (imageView10) is passed to the base constructor, which does not store it.
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.tvReplaceIt, 9);
        sViewsWithIds.put(R.id.rvList2, 10);
        sViewsWithIds.put(R.id.imageView11, 11);
        sViewsWithIds.put(R.id.refreshTabItem, 12);
        sViewsWithIds.put(R.id.rvList3, 13);
  }

  public FragmentTab1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the highest slot, 13, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentTab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are cast in the base constructor's order, not slot order. For example, slot 12
    // goes to refreshLayout and slot 3 to tvIntroductionTitle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (SmartRefreshLayout) bindings[12]
        , (CustomRecyclerView) bindings[7]
        , (CustomRecyclerView) bindings[10]
        , (RecyclerView) bindings[13]
        , (StrokeTextView) bindings[4]
        , (StrokeTextView) bindings[3]
        , (ImageView) bindings[9]
    );
    ((NestedScrollView) bindings[0]).setTag(null);
    // setRootTag registers this binding on the root view after the root's own tag has been
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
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
    // Every id is reported as handled, even though no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the bookkeeping is reset, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
