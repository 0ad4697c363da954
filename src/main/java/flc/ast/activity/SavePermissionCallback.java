package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Saves the drawing once the storage permission asked by the more dialog is granted.
 */
public class SavePermissionCallback extends StkPermissionHelper.ACallback {
    private final PaintMoreCallback callback;

    public SavePermissionCallback(PaintMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        // Runs only on a grant; after a denial this class saves nothing.
        callback.activity.save();
    }
}
