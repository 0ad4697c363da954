/*
 * Resolves the avatar layout into eleven view slots and passes the named views to the parent. A
 * bit mask under the object lock records which bound value changed. Each setter sets its bit and
 * requests a rebind. executeBindings snapshots and clears the mask, then updates only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass applies both
 * values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.utils.ImageBindingAdapter;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkFrameLayout;

import xkh.iwara.dongyan.R;

/**
 * Binds the click listener to the download and share images and loads the title string as an
 * image into the first unnamed view.
 */
public class ActivityAvatarBindingImpl extends ActivityAvatarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots. Slot 0 is the root, and slots 1 to 3 have no entry
        // because those views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 4);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 5);
        sViewsWithIds.put(R.id.appCompatImageView3, 6);
        sViewsWithIds.put(R.id.stkFrameLayout, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.refreshTabItem, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }
    @NonNull
    public final AppCompatImageView mboundView1;

    public ActivityAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root plus ten views, reaching the highest index 10 in the
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the download image and slot 2 the share image; the order here must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (StkEvent1Container) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (MyTitleView) bindings[4]
            , (SmartRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (StkFrameLayout) bindings[7]
            );
        // The binding tags have served their purpose once the slots are filled, so they are
        // cleared.
        this.idDownload.setTag(null);
        this.ivSharing.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 1 is kept only here because the parent has no field for it. executeBindings loads
        // the title into it.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings applies both the listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone, which counts as dirty for both checks in executeBindings,
                // since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit remains, including right after construction, until
        // executeBindings clears the mask.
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
        // Ids 1 and 6 match the ids these setters pass to notifyPropertyChanged. Any other id is
        // rejected by returning false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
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
            // Or-ing the bit under the lock keeps concurrent setters from losing each other's
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules a rebind; the listener reaches the images in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter running during the pass
        // sets a fresh bit and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        // Runs for a listener change or a full rebind. For example, after setClickListener alone
        // the mask is 0x1, so the listeners update, but 0x1 & 0x6 is 0 and the image is not
        // reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.idDownload.setOnClickListener(clickListener);
            this.ivSharing.setOnClickListener(clickListener);
        }
        // Runs for a title change or a full rebind. After setTitle alone the mask is 0x2, which
        // passes this check but not the listener one.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, title);
        }
    }
    // bit 0: click listener, bit 1: title, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
