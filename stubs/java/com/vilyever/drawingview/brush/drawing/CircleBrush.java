// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class CircleBrush extends ShapeBrush {
    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        float r = Math.min(Math.abs(box.width()), Math.abs(box.height())) / 2;
        path.addCircle(box.centerX(), box.centerY(), r, Path.Direction.CW);
    }
}
