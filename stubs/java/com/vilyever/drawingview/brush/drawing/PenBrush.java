// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

/** Freehand: the stroke follows every touch point. */
public class PenBrush extends DrawingBrush {
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    @Override
    public void trace(Path path, float x0, float y0, float x, float y) {
        path.lineTo(x, y);
    }
}
