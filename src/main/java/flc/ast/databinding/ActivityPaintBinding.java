/*
 * Holds the painting screen's views as final fields for PaintActivity and for the dialogs that act
 * on it. Each field is set once, in the constructor, from views the concrete binding finds. The
 * class declares no bindable variables. PolygonItemClickListener, for example, reaches drawingView
 * and ivPaintPolygon through activity.mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityPaintBinding extends ViewDataBinding {
    /**
     * The drawing canvas; the shape dialog hands it the chosen ShapeBrush through setBrush.
     */
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkFrameLayout flPaintCurrentColor;
    @NonNull
    public final FrameLayout flPaintImage;
    @NonNull
    public final TextView ivPaintBack;
    @NonNull
    public final ImageView ivPaintEraser;
    @NonNull
    public final ImageView ivPaintImage;
    @NonNull
    public final ImageView ivPaintMore;
    @NonNull
    public final ImageView ivPaintPaint;
    /**
     * Set selected after a shape is picked from the shape dialog.
     */
    @NonNull
    public final ImageView ivPaintPolygon;
    @NonNull
    public final ImageView ivPaintRecover;
    @NonNull
    public final ImageView ivPaintRevocation;
    @NonNull
    public final ImageView ivPaintSelectColor;
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final ConstraintLayout lowerTab;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatSeekBar rsbBrightness;
    @NonNull
    public final StkFrameLayout stkFrameLayout2;

    /**
     * Takes the views in the same order as the fields and stores each one as given;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawingView drawingView, StkEvent1Container event1Container, StkFrameLayout flPaintCurrentColor,
            FrameLayout flPaintImage, TextView ivPaintBack, ImageView ivPaintEraser, ImageView ivPaintImage,
            ImageView ivPaintMore, ImageView ivPaintPaint, ImageView ivPaintPolygon, ImageView ivPaintRecover,
            ImageView ivPaintRevocation, ImageView ivPaintSelectColor, AppCompatImageView ivTitle,
            ConstraintLayout lowerTab, RelativeLayout relativeLayout, AppCompatSeekBar rsbBrightness,
            StkFrameLayout stkFrameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.event1Container = event1Container;
        this.flPaintCurrentColor = flPaintCurrentColor;
        this.flPaintImage = flPaintImage;
        this.ivPaintBack = ivPaintBack;
        this.ivPaintEraser = ivPaintEraser;
        this.ivPaintImage = ivPaintImage;
        this.ivPaintMore = ivPaintMore;
        this.ivPaintPaint = ivPaintPaint;
        this.ivPaintPolygon = ivPaintPolygon;
        this.ivPaintRecover = ivPaintRecover;
        this.ivPaintRevocation = ivPaintRevocation;
        this.ivPaintSelectColor = ivPaintSelectColor;
        this.ivTitle = ivTitle;
        this.lowerTab = lowerTab;
        this.relativeLayout = relativeLayout;
        this.rsbBrightness = rsbBrightness;
        this.stkFrameLayout2 = stkFrameLayout2;
    }
}
