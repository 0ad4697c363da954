package flc.ast.activity;

import flc.ast.dialog.ColorDialog;

/**
 * PaintActivity's listener of the colour dialog, which reaches the drawing screen through activity.
 */
public abstract class PaintColorCallback implements ColorDialog.ColorListener {
    /**
     * Subclasses reach the drawing screen's state and views through this field.
     */
    public PaintActivity activity;

    public PaintColorCallback(PaintActivity activity) {
        this.activity = activity;
    }
}
