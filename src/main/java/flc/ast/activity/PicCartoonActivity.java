/*
 * Shows one picture in three forms: the original loaded by Glide into ivOriginalImage, a
 * hand-drawn style from CartoonsController in glImgView, and a cartoon style from
 * GPUImageToonFilter in gpuImgView. initData waits for layout, starts both styled pipelines and
 * then clicks handStyleTab. onClick sets type from the clicked view's id and shows one view. The
 * title's right icon asks for storage permission and then saves in the form given by type,
 * returning to HomeActivity afterwards.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.stark.cartoonutil.lib.BaseController;
import com.stark.cartoonutil.lib.CartoonsController;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicCartoonBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.iwara.dongyan.R;

/**
 * Keeps mDataBinding, defWidth and defHeight reachable from BitmapLoader, which reads and writes
 * them during loading.
 */
public class PicCartoonActivity extends BaseAc<ActivityPicCartoonBinding> {

    /**
     * Must be set before the activity starts. When it is blank, mBitmap stays null.
     */
    public static String picCartoonPath;

    /**
     * Holds the file decoded at full resolution. The cartoon view uses it, and so does the type 0
     * save.
     */
    private Bitmap mBitmap;
    /**
     * Selects the save branch: 0 for the original, 1 for hand style, 2 for cartoon style. It stays
     * 0 until onClick sets it.
     */
    private int type;
    /**
     * -1 marks the size as not yet captured. BitmapLoader records glImgView's size once, on the first
     * load.
     */
    int defWidth = -1;
    int defHeight = -1;
    /**
     * Created when the posted layout task runs, used by the type 1 save, and released in
     * onDestroy.
     */
    CartoonsController cartoonsController;

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cartoon;
    }

    private void getAnimaStylePic() {
        // This decode is not subsampled. BitmapFactory.decodeFile also returns null when the file
        // cannot be decoded.
        mBitmap = StringUtils.isSpace(picCartoonPath) ? null : BitmapFactory.decodeFile(picCartoonPath);
        mDataBinding.gpuImgView.setImage(mBitmap);
        mDataBinding.gpuImgView.setFilter(new GPUImageToonFilter());
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast holds because the filter set in getAnimaStylePic is the only one ever
                // given to gpuImgView.
                GPUImageToonFilter filter = (GPUImageToonFilter) mDataBinding.gpuImgView.getFilter();
                filter.setLineSize(calLineSize(progress));
                // The new line size takes effect only after the view renders again.
                mDataBinding.gpuImgView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void getHandStylePic() {
        // The controller is attached to glImgView before BitmapLoader starts and later puts its
        // bitmap into that view.
        cartoonsController = new CartoonsController(mContext, mDataBinding.glImgView);
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new BitmapLoader(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.originalImageTab.setOnClickListener(this);
        mDataBinding.handStyleTab.setOnClickListener(this);
        mDataBinding.animaStyleTab.setOnClickListener(this);
        mDataBinding.title.setClickIvRightListener(this);
        // The Glide load is independent of the two styled pipelines and does not wait for layout.
        Glide.with(mContext).load(picCartoonPath).into(mDataBinding.ivOriginalImage);
    }

    @Override
    public void initData() {
        // post() defers the work until glImgView has been laid out, so BitmapLoader reads a real width and
        // height. Clicking handStyleTab afterwards selects hand style.
        mDataBinding.glImgView.post(new Runnable() {
            @Override
            public void run() {
                // The hand-style load is started first. The cartoon-style decode then runs
                // directly on the thread that runs this Runnable.
                getHandStylePic();
                getAnimaStylePic();
                mDataBinding.handStyleTab.performClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOriginalImage:
                type = 0;
                // Every view and tab highlight is cleared first, so only the case's own view stays
                // visible.
                initControl();
                mDataBinding.originalImageTab.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.ivOriginalImage.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPicCartoonHandStyle:
                type = 1;
                initControl();
                mDataBinding.handStyleTab.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.glImgView.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPicCartoonAnimaStyle:
                type = 2;
                initControl();
                mDataBinding.animaStyleTab.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.gpuImgView.setVisibility(View.VISIBLE);
                mDataBinding.llPicCartoonAnimaStyle.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRight) {
            // save runs only after the permission is granted; nothing here handles a denial.
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    reqPermissionDesc(getString(R.string.get_permission_tips4))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            save();
                        }
                    }).request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller exists only if the posted layout task has run, so it may still be null
        // here.
        if (cartoonsController != null) {
            cartoonsController.release();
            // Clearing the field prevents a second release call.
            cartoonsController = null;
        }
    }

    private void initControl() {
        // The llPicCartoonAnimaStyle row is hidden along with the three views, so its controls
        // appear only with the cartoon style.
        mDataBinding.originalImageTab.setBackground(null);
        mDataBinding.handStyleTab.setBackground(null);
        mDataBinding.glImgView.setVisibility(View.INVISIBLE);
        mDataBinding.ivOriginalImage.setVisibility(View.INVISIBLE);
        mDataBinding.animaStyleTab.setBackground(null);
        mDataBinding.gpuImgView.setVisibility(View.INVISIBLE);
        mDataBinding.llPicCartoonAnimaStyle.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps progress linearly onto a line size from 0 to 5. For example, 40 gives 0.4 × 5 = 2.0.
     */
    private float calLineSize(int progress) {
        //最小厚度为0
        int min = 0;
        //厚度的范围
        int range = 5;
        // The float cast avoids integer division, which would turn 40 / 100 into 0.
        float fraction = (float) progress / 100;
        return min + fraction * range;
    }

    /**
     * The progress dialog is shown before the type checks, and the branches are separate ifs keyed
     * on type.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        //原图保存
        if (type == 0) {
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // The image saved to the album is then copied to a new path under /myGallery.
                    String out = FileUtil.generateFilePath("/myGallery", ".png");
                    File file = ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.PNG);
                    FileUtils.copy(file.getPath(), out);
                    emitter.onNext(file);
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    // If HomeActivity is already in the task, CLEAR_TOP finishes the activities
                    // above it and SINGLE_TOP reuses that existing instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
        //手绘风
        if (type == 1) {
            // Ratio of glImgView's on-screen size, for example 1080x1440 gives 0.75.
            float ratio = (float) mDataBinding.glImgView.getWidth() / mDataBinding.glImgView.getHeight();
            // The callback's bitmap is not used here; the callback only closes the dialog and
            // navigates.
            cartoonsController.save(ratio, new BaseController.SaveCallback() {
                @Override
                public void onAfterSave(Bitmap bitmap) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

            });
        }

        if (type == 2) {
            //动画风
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    try {
                        String out = FileUtil.generateFilePath("/myGallery", ".png");
                        // capture() reads the current filtered frame, so the saved image reflects
                        // the line size set by the seek bar.
                        File file = ImageUtils.save2Album(mDataBinding.gpuImgView.capture(), Bitmap.CompressFormat.PNG);
                        FileUtils.copy(file.getPath(), out);
                        emitter.onNext(file);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Emitting a File with an empty path lets accept still run, so the
                        // progress dialog is dismissed.
                        emitter.onNext(new File(""));
                    }
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
    }
}
