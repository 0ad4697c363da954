// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class EllipseBrush extends ShapeBrush {
    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        box.sort();
        path.addOval(box, Path.Direction.CW);
    }
}
