// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

/** A regular pentagon, point up, in the box. */
public class PolygonBrush extends ShapeBrush {
    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        float rx = Math.abs(box.width()) / 2, ry = Math.abs(box.height()) / 2;
        for (int i = 0; i < 5; i++) {
            double a = Math.PI * (0.4 * i - 0.5);
            float x = box.centerX() + rx * (float) Math.cos(a), y = box.centerY() + ry * (float) Math.sin(a);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
    }
}
