/*
 * Dialog that shows one drawable resource in its image view and closes on a touch outside it.
 * setIcon must be called before initView runs, because the stored Integer is unboxed there and a
 * null value throws NullPointerException.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSeeBinding;

import stark.common.basic.base.BaseSmartDialog;

import xkh.iwara.dongyan.R;

public class SeeDialog extends BaseSmartDialog<DialogSeeBinding> {

    private Integer seeIcon;

    public SeeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        mDataBinding.seeImageView.setImageResource(seeIcon);
    }

    public void setIcon(Integer icon) {
        seeIcon = icon;
    }
}
