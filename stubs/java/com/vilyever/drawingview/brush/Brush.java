// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush;

import android.graphics.Paint;
import android.graphics.Path;

/** What DrawingView asks of a brush: a paint snapshot for a new stroke, and the stroke's path from the press point to (x, y). */
public abstract class Brush {
    public abstract Paint newPaint();

    public abstract void trace(Path path, float x0, float y0, float x, float y);
}
