/*
 * Connects the second fragment's layout to its base binding and applies the click listener. The id
 * table covers slots 5 to 9, while slots 1 to 4 have no id entry and are placed by mapBindings
 * from layout tags. setVariable and setClickListener set dirty bit 0, and invalidateAll sets bit
 * 1. executeBindings snapshots and clears the flags under the lock before setting the listener on
 * the four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;

public class Fragment2BindingImpl extends Fragment2Binding {

    @Nullable 
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // event1Container's id comes from the shared library's R class, while every other id here
        // comes from the app's own R.
        sViewsWithIds.put(R.id.event1Container, 5);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.imageView3, 6);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.banner, 7);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.imageView4, 8);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.rvCopy, 9);
    }

    public Fragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivFreedom, and slots 4, 2 and 3 are tvCopyDifficult, tvCopyEasy and
        // tvCopyMiddle. These four are the views that get the listener.
        super(bindingComponent, root, 0
            , (Banner) bindings[7]
            , (StkEvent1Container) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tag-placed views and the root at slot 0 have their tags cleared once mapBindings has
        // used them.
        this.ivFreedom.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.tvCopyDifficult.setTag(null);
        this.tvCopyEasy.setTag(null);
        this.tvCopyMiddle.setTag(null);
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
        // Id 1 is the click listener variable; any other id returns false so the caller knows it
        // was not handled.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable checks, so callbacks registered on this binding
        // hear of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter running alongside
            // sets a fresh bit that the next pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after
        // setClickListener they include 0x1, so either case reapplies the current listener, which
        // may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFreedom.setOnClickListener(clickListener);
            this.tvCopyDifficult.setOnClickListener(clickListener);
            this.tvCopyEasy.setOnClickListener(clickListener);
            this.tvCopyMiddle.setOnClickListener(clickListener);
        }
    }
    // dirty flag: bit 0 = click listener changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
