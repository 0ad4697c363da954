// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Rect;

/** A downward arrow; the views rotate it. */
public class ArrowDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float s = Math.min(r.width(), r.height()) * 0.4f, x = r.exactCenterX(), y = r.exactCenterY();
        canvas.drawLine(x, y - s, x, y + s, mPaint);
        canvas.drawLine(x - s * 0.7f, y + s * 0.3f, x, y + s, mPaint);
        canvas.drawLine(x + s * 0.7f, y + s * 0.3f, x, y + s, mPaint);
    }
}
