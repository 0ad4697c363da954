/*
 * Resolves the selection layout's root and three id-mapped views for the parent and stores a click
 * listener. Both setVariable with id 1 and setClickListener only assign the field. Neither sets a
 * dirty bit nor requests a rebind. The dirty mask therefore only reflects invalidateAll, and
 * executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySelectBindingImpl extends ActivitySelectBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.rvSelect, 3);
    }

    public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (RecyclerView) bindings[3]
            , (MyTitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which stays the only bit ever set, since neither listener path
                // touches the mask.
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
        // Assigns the listener directly, so hasPendingBindings is unchanged by this call.
        if (1 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
        }
        else {
            // Other ids are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // A plain assignment: no dirty bit is set, no property change is notified and no rebind is
        // requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public void executeBindings() {
        // Only the mask is reset, and the stored listener is not applied here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
