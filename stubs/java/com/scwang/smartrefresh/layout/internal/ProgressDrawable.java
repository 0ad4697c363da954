// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

/** A spinning 270 degree arc. */
public class ProgressDrawable extends PaintDrawable implements Animatable {
    private final ValueAnimator spin = ValueAnimator.ofFloat(0, 360).setDuration(1000);
    private final RectF oval = new RectF();
    private float angle;

    public ProgressDrawable() {
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        oval.set(getBounds());
        oval.inset(inset, inset);
        canvas.drawArc(oval, angle, 270, false, mPaint);
    }

    @Override
    public void start() {
        if (!spin.isStarted()) {
            spin.start();
        }
    }

    @Override
    public void stop() {
        spin.cancel();
    }

    @Override
    public boolean isRunning() {
        return spin.isRunning();
    }
}
