// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

/** A shape drawn in the box from the press point (left, top) to the current point (right, bottom); the box is not sorted. */
public abstract class ShapeBrush extends DrawingBrush {
    @Override
    public void trace(Path path, float x0, float y0, float x, float y) {
        path.reset();
        shape(path, new RectF(x0, y0, x, y));
    }

    protected abstract void shape(Path path, RectF box);
}
