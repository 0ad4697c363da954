/*
 * A classic pull-up "load more" footer: the constructor inflates a layout holding an arrow, a
 * progress image and a title, then styles them from theme attributes or built-in defaults. After
 * that, the refresh layout drives the footer through onStateChanged, onStartAnimator and onFinish,
 * which swap the title text and show, hide or rotate the arrow. The noMoreData flag is shared
 * state across these calls: once setNoMoreData(true) runs, the title holds nothingText, the arrow
 * is hidden, and the three callbacks leave the views alone until the flag is cleared.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import xkh.iwara.dongyan.R;

/**
 * 经典上拉加载
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    /**
     * Each text is read at the moment it is shown, so assigning a new string here takes effect at
     * the next state change. The constructor fills each one from its attribute or, if that is
     * absent, from a string resource.
     */
    public String pullingText;
    public String loadingText;
    public String releaseText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    /**
     * Public, but only setNoMoreData also updates the title and arrow; writing the field directly
     * changes behaviour without refreshing the views.
     */
    public boolean noMoreData = false;

    //<editor-fold desc="View">
    public ClassicsFooter(Context context) {
        // No AttributeSet and no default style reach the base class, so every customisation below
        // comes from the theme-level attributes read through ta.
        super(context, null, 0);

        // Inflating with this as root attaches the layout's children here, which is why the
        // findViewById calls on this that follow succeed.
        View.inflate(context, R.layout.srl_classics_footer, this);
        final View thisView = this;
        final ImageView arrowView = thisView.findViewById(R.id.srl_classics_arrow);
        final ImageView progressView = thisView.findViewById(R.id.srl_classics_progress);
        this.mArrowView = arrowView;
        this.mProgressView = progressView;
        this.mTitleText = thisView.findViewById(R.id.srl_classics_title);

        // With a null AttributeSet, only theme values can appear in ta. Every read must happen
        // before ta.recycle() further down.
        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        // These casts require the arrow and progress views to sit directly inside a RelativeLayout
        // in the inflated layout.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        // Arrow and progress always share one right margin. srlDrawableMarginRight supplies it;
        // 20 dp is used when it is absent.
        lpArrow.rightMargin = lpProgress.rightMargin =
                ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));

        // getLayoutDimension falls back to the layout's own width or height, so a missing size
        // attribute leaves the inflated size unchanged.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the arrow and progress sizes. When present, it overrides both
        // and gives the arrow and progress the same size.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The stored integer is used as an index into SpinnerStyle.values, so the attribute must
        // hold a valid ordinal. Passing the current ordinal as the default keeps the base class's
        // style when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.values[
                ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A themed drawable wins. Otherwise an ArrowDrawable is created only when the layout
        // supplied no image, so mArrowDrawable stays null if the layout already set one.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.mPaint.setColor(0xFF666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }

        // The same precedence applies here: themed drawable first, then the layout's image, then a
        // new ProgressDrawable kept in mProgressDrawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.mPaint.setColor(0xFF666666);
            progressView.setImageDrawable(mProgressDrawable);
        }

        // The hasValue guard means the title keeps the layout's text size unless the theme sets
        // one; the 16 dp default is never reached.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }

        // The 0 fallbacks are unreachable because of the hasValue guards; without an attribute,
        // the base class colours stay as they are.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        ta.recycle();

        progressView.animate().setInterpolator(null);

        // The layout preview shows the loading look: loading text, progress visible, arrow gone.
        // At runtime the footer starts with pulling text and the arrow, and the progress view is
        // hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="RefreshFooter">

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // With no more data, the base animator is never started, so the progress drawable does not
        // spin while nothingText is shown.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the views, so repeating the same value does nothing. True is
        // returned in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            final View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // When noMoreData is set, the title keeps nothingText and 0 is returned instead of the
        // base class's result.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    //</editor-fold>

    //<editor-fold desc="RefreshFooterWrapper">
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours are forwarded only for the FixedBehind style; for any other style the call is
        // ignored and the footer keeps its colours.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        final ImageView arrowView = mArrowView;
        if (!noMoreData) {
            // Example pull: PullUpToLoad shows pulling text with the arrow at 180. Passing the
            // threshold gives ReleaseToLoad, which shows release text and rotates the arrow to 0.
            // Letting go gives LoadReleased, then Loading: the arrow is hidden and loading text is
            // shown. Only None makes the arrow visible again, so it stays hidden after a load
            // until the layout returns to None.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                    // fall through
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                // The arrow is hidden here as well, so it does not show while the footer displays
                // refreshingText.
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }

    }
    //</editor-fold>
}
