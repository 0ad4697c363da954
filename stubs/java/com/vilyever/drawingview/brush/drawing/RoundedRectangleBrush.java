// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundedRectangleBrush extends ShapeBrush {
    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    @Override
    protected void shape(Path path, RectF box) {
        box.sort();
        float r = Math.min(box.width(), box.height()) / 5;
        path.addRoundRect(box, r, r, Path.Direction.CW);
    }
}
