/*
 * Shows the image at the static seePicPath with Glide. When the title bar's right icon is tapped,
 * it deletes that file and closes the screen. Callers must set seePicPath before starting this
 * activity, because nothing here reads it from the Intent.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePicBinding;
import flc.ast.view.MyTitleView;

import xkh.iwara.dongyan.R;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {

    /**
     * Static and shared by every instance. It is both the image that gets displayed and the file
     * that gets deleted on the right-icon click.
     */
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        Glide.with(mContext).load(seePicPath).into(mDataBinding.ivSeePicImage);
        mDataBinding.title.setClickIvRightListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRight) {
            FileUtils.delete(seePicPath);
            finish();
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }
}
