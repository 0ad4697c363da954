/*
 * Binds the color dialog layout. A static table maps ten view ids to slots 1 to 10, and
 * mapBindings fills an 11-slot array whose slot 0 is the root LinearLayout. The private
 * constructor then hands the views to the base class. The layout declares no variables, so the
 * dirty-flag methods only track whether one rebind is pending after construction or invalidateAll,
 * and executeBindings just clears that state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

import xkh.iwara.dongyan.R;

public class DialogColorBindingImpl extends DialogColorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns, and slot 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llColorView, 1);
        sViewsWithIds.put(R.id.etColorContent, 2);
        sViewsWithIds.put(R.id.ivColorConfirm, 3);
        sViewsWithIds.put(R.id.redSeekBar, 4);
        sViewsWithIds.put(R.id.redToolTip, 5);
        sViewsWithIds.put(R.id.greenSeekBar, 6);
        sViewsWithIds.put(R.id.greenToolTip, 7);
        sViewsWithIds.put(R.id.blueSeekBar, 8);
        sViewsWithIds.put(R.id.blueToolTip, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
    }

    public DialogColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first view
        // passed is slot 8 and the last is slot 10. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[2]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (StkLinearLayout) bindings[1]
            , (SeekBar) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, so the rebind is requested only once the views and the root tag are in
        // place.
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
        boolean variableSet = true;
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
