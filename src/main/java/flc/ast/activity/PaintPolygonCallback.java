package flc.ast.activity;

import flc.ast.dialog.PolygonDialog;

/**
 * PaintActivity's listener of the shape dialog, which reaches the drawing screen through activity.
 */
public abstract class PaintPolygonCallback implements PolygonDialog.PolygonListener {
    /**
     * PolygonItemClickListener casts the dialog's listener to this class to reach the activity.
     */
    public PaintActivity activity;

    public PaintPolygonCallback(PaintActivity activity) {
        this.activity = activity;
    }
}
