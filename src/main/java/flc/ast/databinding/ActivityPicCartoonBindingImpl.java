/*
 * Resolves the cartoon picture layout into eleven slots and passes ten of them to the parent in
 * its parameter order. The root is slot 0 and is only untagged. With no bound variables, the dirty
 * mask holds one bit that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;
import com.stark.cartoonutil.lib.gl.GLImageView;

import flc.ast.view.MyTitleView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPicCartoonBindingImpl extends ActivityPicCartoonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the imported R class of another package, while the rest come
        // from the app's R. Slot numbers must match the indexes cast below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.ivOriginalImage, 3);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.glImgView, 4);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.gpuImgView, 5);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.llPicCartoonAnimaStyle, 6);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.sbProgress, 7);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.tvOriginalImage, 8);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.tvPicCartoonHandStyle, 9);
        sViewsWithIds.put(xkh.iwara.dongyan.R.id.tvPicCartoonAnimaStyle, 10);
    }

    public ActivityPicCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root plus ten mapped ids, with 10 the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPicCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layouts are taken from slots 8, 10 and 9, so the original, anima and hand tabs
        // reach the parent in its order rather than in slot order.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (GLImageView) bindings[4]
            , (GPUImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (SeekBar) bindings[7]
            , (MyTitleView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks one pending pass, which executeBindings clears without touching any view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resetting the mask is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
