// Stand-in for AndroidDrawingView (com.vilyever.drawingview), which no registry serves: only what this app calls.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/** A drawing board: each press-move-release is one stroke, replayed in onDraw inside an offscreen layer (so erasers clear only strokes). */
public class DrawingView extends RelativeLayout {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Brush brush = PenBrush.defaultBrush();
    private Stroke current;
    private float downX, downY;
    private UndoRedoStateDelegate delegate;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public DrawingView setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        this.delegate = delegate;
        notifyState();
        return this;
    }

    public boolean undo() {
        return move(strokes, undone);
    }

    public boolean redo() {
        return move(undone, strokes);
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
        notifyState();
    }

    private boolean move(List<Stroke> from, List<Stroke> to) {
        if (from.isEmpty()) return false;
        to.add(from.remove(from.size() - 1));
        invalidate();
        notifyState();
        return true;
    }

    private void notifyState() {
        if (delegate != null) delegate.onUndoRedoStateChange(this, !strokes.isEmpty(), !undone.isEmpty());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            current = new Stroke(brush.newPaint());
            current.path.moveTo(downX, downY);
            strokes.add(current);
            undone.clear();
            notifyState();
        }
        if (current == null) return false;
        brush.trace(current.path, downX, downY, event.getX(), event.getY());
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) current = null;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Stroke s : strokes) canvas.drawPath(s.path, s.paint);
        canvas.restoreToCount(layer);
    }

    private static final class Stroke {
        final Paint paint;
        final Path path = new Path();

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }
}
