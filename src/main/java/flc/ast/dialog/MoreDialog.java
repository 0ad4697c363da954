/*
 * Top-right popup menu over the paint screen with save and clear actions, closed by a touch
 * outside it. Each action dismisses the menu first. Then, if a listener is set, it reaches the
 * paint activity by casting the listener to PaintMoreCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.PaintMoreCallback;
import flc.ast.activity.SavePermissionCallback;
import flc.ast.databinding.DialogMoreBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.iwara.dongyan.R;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    private MoreListener listener;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.RIGHT;
    }

    @Override
    public void initView(View view) {
        mDataBinding.moreSaveView.setOnClickListener(this);
        mDataBinding.moreCleanView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMoreSave:
                dismiss();
                if (listener != null) {
                    // ask for storage permission before saving the drawing
                    PaintMoreCallback callback = (PaintMoreCallback) listener;
                    // The request's explanatory text comes from the activity's resources.
                    // SavePermissionCallback is built around the paint callback and receives the
                    // outcome of the request.
                    StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .reqPermissionDesc(callback.activity.getString(R.string.get_permission_tips4))
                            .callback(new SavePermissionCallback(callback)).request();
                }
                break;
            // Clearing acts directly on the activity's drawing view, with no confirmation step.
            case R.id.ivMoreClean:
                dismiss();
                if (listener != null) {
                    ((PaintMoreCallback) listener).activity.mDataBinding.drawingView.clear();
                }
                break;
        }
    }

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

    /**
     * Type accepted by setListener. Both actions require the stored object to be a
     * PaintMoreCallback.
     */
    public interface MoreListener {
        void onSave();
    }
}
