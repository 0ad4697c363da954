// Stand-in for the maker's GL cartoon renderer (com.stark.cartoonutil, not public; no GL filter here):
// the view shows the picture and save() writes what it shows.
package com.stark.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.cartoonutil.lib.gl.GLImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CartoonsController extends BaseController {
    private GLImageView view;

    public CartoonsController(Context context, GLImageView view) {
        this.view = view;
    }

    /** Writes the shown bitmap as PNG to a new /myGallery path off the main thread. ratio is not needed: the bitmap has the view's shape. */
    public void save(float ratio, BaseController.SaveCallback cb) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                ImageUtils.save(bitmap, FileUtil.generateFilePath("/myGallery", ".png"), Bitmap.CompressFormat.PNG);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap b) {
                cb.onAfterSave(b);
            }
        });
    }

    public void release() {
        view = null;
    }
}
