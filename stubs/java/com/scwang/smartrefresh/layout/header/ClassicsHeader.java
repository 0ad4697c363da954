// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/** Arrow/progress and a state text, built in code. */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    private static final String PULLING = "Pull down to refresh";

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = SmartUtil.dp2px(20);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable = new ArrowDrawable());
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable = new ProgressDrawable());
        mProgressView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        row.addView(mArrowView, size, size);
        row.addView(mProgressView, size, size);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = size / 2;
        row.addView(mTitleText, lp);
        LayoutParams rowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowLp.addRule(CENTER_IN_PARENT);
        addView(row, rowLp);
        setAccentColor(0xFF666666);
        mTitleText.setText(PULLING);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mArrowView.setVisibility(VISIBLE);
                mArrowView.animate().rotation(0);
                mTitleText.setText(PULLING);
                break;
            case ReleaseToRefresh:
                mArrowView.animate().rotation(180);
                mTitleText.setText("Release to refresh");
                break;
            case Refreshing:
                mArrowView.setVisibility(GONE);
                mTitleText.setText("Refreshing...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mTitleText.setText(success ? "Refresh done" : "Refresh failed");
        return super.onFinish(layout, success);
    }
}
