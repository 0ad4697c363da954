package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.t;
import com.blankj.utilcode.util.w0;
import com.bumptech.glide.Glide;
import com.stark.cartoonutil.lib.BaseController;
import com.stark.cartoonutil.lib.CartoonsController;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicCartoonBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.filter.b;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.iwara.dongyan.R;

/**
 * Shows the picture at picCartoonPath in three modes: type 0 is the original, 1 is hand style, 2
 * is anime style. save() branches on type.
 */
public class PicCartoonActivity extends BaseAc<ActivityPicCartoonBinding> {

    /**
     * Must be set before the activity starts. When w0.i returns true for it, mBitmap stays null.
     */
    public static String picCartoonPath;

    private Bitmap mBitmap;
    private int type;
    /**
     * -1 marks the size as not yet captured. BitmapLoader records b's size once, on the first
     * load.
     */
    int defWidth = -1;
    int defHeight = -1;
    CartoonsController cartoonsController;

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.g;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cartoon;
    }

    private void getAnimaStylePic() {
        mBitmap = w0.i(picCartoonPath) ? null : BitmapFactory.decodeFile(picCartoonPath);
        mDataBinding.c.setImage(mBitmap);
        mDataBinding.c.setFilter(new b());
        mDataBinding.f.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                b t = (b) mDataBinding.c.getFilter();
                t.f(calLineSize(progress));
                mDataBinding.c.b();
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
        cartoonsController = new CartoonsController(mContext, mDataBinding.b);
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new BitmapLoader(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);

        mDataBinding.h.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.g.setClickIvRightListener(this);
        Glide.with(mContext).load(picCartoonPath).into(mDataBinding.d);
    }

    @Override
    public void initData() {
        // post() defers the work until b has been laid out, so BitmapLoader reads a real width and
        // height. Clicking j afterwards selects hand style.
        mDataBinding.b.post(new Runnable() {
            @Override
            public void run() {
                getHandStylePic();
                getAnimaStylePic();
                mDataBinding.j.performClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOriginalImage:
                // Each case sets type first, then initControl hides every result view, then the
                // case shows only its own.
                type = 0;
                initControl();
                mDataBinding.h.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.d.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPicCartoonHandStyle:
                type = 1;
                initControl();
                mDataBinding.j.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.b.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPicCartoonAnimaStyle:
                type = 2;
                initControl();
                mDataBinding.i.setBackgroundResource(R.drawable.axuanzhong);
                mDataBinding.c.setVisibility(View.VISIBLE);
                mDataBinding.e.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRight) {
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
        if (cartoonsController != null) {
            cartoonsController.release();
            cartoonsController = null;
        }
    }

    /**
     * Clears every mode highlight and hides all result views. Hand and original views are
     * INVISIBLE rather than GONE, so they keep their size.
     */
    private void initControl() {
        mDataBinding.h.setBackground(null);
        mDataBinding.j.setBackground(null);
        mDataBinding.b.setVisibility(View.INVISIBLE);
        mDataBinding.d.setVisibility(View.INVISIBLE);
        mDataBinding.i.setBackground(null);
        mDataBinding.c.setVisibility(View.INVISIBLE);
        mDataBinding.e.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps seekbar progress 0..100 linearly onto a thickness of 0..5. Example: 40 gives 0.4 * 5 =
     * 2.0.
     */
    private float calLineSize(int fin) {
        //最小厚度为0
        int min = 0;
        //厚度的范围
        int a = 5;
        float f = (float) fin / 100;
        return min + f * a;
    }

    /**
     * Every branch ends by dismissing the dialog and starting HomeActivity with
     * CLEAR_TOP|SINGLE_TOP. That reuses an existing Home instance and closes the activities above
     * it.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        //原图保存
        if (type == 0) {
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    String out = FileUtil.generateFilePath("/myGallery", ".png");
                    File file = t.g(mBitmap, Bitmap.CompressFormat.JPEG);
                    p.a(file.getPath(), out);
                    emitter.onNext(file);
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.b(R.string.save_success);
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
        //手绘风
        if (type == 1) {
            // Ratio of b's on-screen size, for example 1080x1440 gives 0.75.
            float ratio = (float) mDataBinding.b.getWidth() / mDataBinding.b.getHeight();
            cartoonsController.save(ratio, new BaseController.d() {
                @Override
                public void onAfterSave(Bitmap bitmap) {
                    dismissDialog();
                    ToastUtils.b(R.string.save_success);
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
                        File file = t.g(mDataBinding.c.a(), Bitmap.CompressFormat.PNG);
                        p.a(file.getPath(), out);
                        emitter.onNext(file);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        emitter.onNext(new File(""));
                    }
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.b(R.string.save_success);
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
    }
}
