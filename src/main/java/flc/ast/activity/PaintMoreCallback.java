package flc.ast.activity;

import flc.ast.dialog.MoreDialog;

/**
 * PaintActivity's listener of the more dialog, which reaches the drawing screen through activity.
 */
public abstract class PaintMoreCallback implements MoreDialog.MoreListener {
    /**
     * SavePermissionCallback calls save() on this activity once permission is granted.
     */
    public PaintActivity activity;

    public PaintMoreCallback(PaintActivity activity) {
        this.activity = activity;
    }
}
