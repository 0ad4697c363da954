/*
 * Resolves the paint screen layout into nineteen slots, the root plus eighteen views located by
 * id. It hands those views to the parent constructor in that constructor's parameter order. No
 * variables or observable fields are bound. As a result invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear a single dirty bit, and the class's own job ends once
 * the views are wired to the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkFrameLayout;

import xkh.iwara.dongyan.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers only need to be unique and to match the index cast in the constructor. For
        // example, drawingView is slot 7 and is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaintBack, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.ivPaintMore, 3);
        sViewsWithIds.put(R.id.ivPaintRecover, 4);
        sViewsWithIds.put(R.id.ivPaintRevocation, 5);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 6);
        sViewsWithIds.put(R.id.drawingView, 7);
        sViewsWithIds.put(R.id.flPaintImage, 8);
        sViewsWithIds.put(R.id.ivPaintImage, 9);
        sViewsWithIds.put(R.id.rsbBrightness, 10);
        sViewsWithIds.put(R.id.lowerTab, 11);
        sViewsWithIds.put(R.id.ivPaintSelectColor, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.stkFrameLayout2, 14);
        sViewsWithIds.put(R.id.flPaintCurrentColor, 15);
        sViewsWithIds.put(R.id.ivPaintPaint, 16);
        sViewsWithIds.put(R.id.ivPaintEraser, 17);
        sViewsWithIds.put(R.id.ivPaintPolygon, 18);
    }

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are needed: index 0 for the root and 1 to 18 for the ids above. Adding an
        // id to the map requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. So slot 15 is the
        // StkFrameLayout passed third, slot 14 is the one passed last, and slot 1 is passed as a
        // TextView.
        super(bindingComponent, root, 0
            , (DrawingView) bindings[7]
            , (StkEvent1Container) bindings[6]
            , (StkFrameLayout) bindings[15]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (AppCompatSeekBar) bindings[10]
            , (StkFrameLayout) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Leaves one dirty bit, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no view depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
