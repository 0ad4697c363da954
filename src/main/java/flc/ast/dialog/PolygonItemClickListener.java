/*
 * Handles a tap in the shape dialog's list. It moves the mark, sets the tapped shape's brush from
 * PaintActivity's current size and colour, reports the position to the listener and closes the
 * dialog.
 */
package flc.ast.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.PaintPolygonCallback;

/**
 * Marks the tapped shape and puts its brush, with the current size and colour and out of eraser
 * mode, on the drawing view.
 */
class PolygonItemClickListener implements OnItemClickListener {
    private final PolygonDialog dialog;

    PolygonItemClickListener(PolygonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the mark from currentPos to the tapped item; tapping the marked shape clears the
        // mark and then sets it again.
        dialog.polygonList.get(dialog.currentPos).setSelected(false);
        dialog.polygonList.get(position).setSelected(true);
        dialog.currentPos = position;
        dialog.polygonAdapter.notifyDataSetChanged();

        // The dialog's listener must be a PaintPolygonCallback, or this cast throws
        // ClassCastException.
        PaintActivity activity = ((PaintPolygonCallback) dialog.listener).activity;
        ShapeBrush brush = dialog.polygonList.get(position).getBrush();
        // The brush object comes from polygonList and is reused, so its size and colour are set
        // again on each tap. mSelectColor must be a string that Color.parseColor accepts.
        brush.setSize(activity.mSelectSize);
        brush.setColor(Color.parseColor(activity.mSelectColor));
        brush.setIsEraser(false);
        activity.mSelectBrush = brush;
        activity.initControl();
        activity.mDataBinding.ivPaintPolygon.setSelected(true);
        activity.mDataBinding.drawingView.setBrush(brush);
        dialog.listener.onChange(position);
        dialog.dismiss();
    }
}
