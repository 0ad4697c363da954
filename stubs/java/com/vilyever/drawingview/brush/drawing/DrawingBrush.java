// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vilyever.drawingview.brush.Brush;

public abstract class DrawingBrush extends Brush {
    protected float size = 15;
    protected int color = Color.BLACK;
    protected boolean isEraser;

    @SuppressWarnings("unchecked")
    public <T extends DrawingBrush> T setSize(float size) {
        this.size = size;
        return (T) this;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    /** A copy of the current size, colour and eraser state, for one stroke. */
    @Override
    public Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(size);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setColor(color);
        if (isEraser) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }
}
