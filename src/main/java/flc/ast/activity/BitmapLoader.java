/*
 * Decodes the image at PicCartoonActivity.picCartoonPath into a bitmap sized for the owner's
 * glImgView, and then shows it there. doBackground either emits one bitmap or reports one error.
 * accept then resizes glImgView to that bitmap and schedules PostLoadRunnable. The owner's
 * defWidth and defHeight are shared state: they are read on every load and written only while
 * still negative.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import com.stark.cartoonutil.lib.utils.ImgUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Loads picCartoonPath sized for glImgView: reads the EXIF rotation, decodes subsampled, rotates, then
 * scales to fit inside its captured size.
 */
public class BitmapLoader implements RxUtil.Callback<Bitmap> {
    /**
     * Gives access to the owner's binding and to the defWidth and defHeight fields that set the
     * target size.
     */
    final PicCartoonActivity owner;

    public BitmapLoader(PicCartoonActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Bitmap bitmap) {
        // glImgView is resized to the bitmap's exact size, and it receives a copy of the bitmap.
        ViewGroup.LayoutParams layoutParams = owner.mDataBinding.glImgView.getLayoutParams();
        layoutParams.width = bitmap.getWidth();
        layoutParams.height = bitmap.getHeight();
        owner.mDataBinding.glImgView.setLayoutParams(layoutParams);
        owner.mDataBinding.glImgView.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true);
        // The Handler is bound to the looper of the thread that runs accept, and PostLoadRunnable
        // receives this loader after 500 ms.
        new Handler().postDelayed(new PostLoadRunnable(this), 500);
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap res = null;
        // Captured only on the first load, so later loads keep the size glImgView had before it was
        // resized to the image.
        if (owner.defWidth < 0) {
            owner.defWidth = owner.mDataBinding.glImgView.getWidth();
            owner.defHeight = owner.mDataBinding.glImgView.getHeight();
        }
        String filePath = PicCartoonActivity.picCartoonPath;
        // These sizes are the divisors in the sample-size step. A zero width or height throws
        // ArithmeticException there, which is caught and reported through onError.
        int reqWidth = owner.defWidth;
        int reqHeight = owner.defHeight;
        try {
            // rotation taken from the EXIF orientation tag
            InputStream exifStream = ImgUtil.Companion.openInputStream(filePath, false);
            int degree;
            // A null stream is treated as having no EXIF data, so no rotation is applied.
            if (exifStream != null) {
                int orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degree = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degree = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degree = 270;
                } else {
                    degree = 0;
                }
            } else {
                degree = 0;
            }
            // Each of the three reads opens its own stream, because a stream that has been read
            // cannot be decoded again.
            if (exifStream != null) {
                exifStream.close();
            }

            // read only the image size first to pick a sample size
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = ImgUtil.Companion.openInputStream(filePath, false);
            // Because inJustDecodeBounds is set, this call returns no pixels and only fills
            // outWidth and outHeight.
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            if (boundsStream != null) {
                boundsStream.close();
            }
            int outWidth = boundsOptions.outWidth;
            int outHeight = boundsOptions.outHeight;

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // For example, a 4000x3000 file into a 1080x1440 view gives max(3, 2) = 3.
            // BitmapFactory rounds that down to 2, and any value at or below 1 decodes at full
            // size.
            decodeOptions.inSampleSize = Math.max(outWidth / reqWidth, outHeight / reqHeight);
            InputStream decodeStream = ImgUtil.Companion.openInputStream(filePath, false);
            Bitmap decoded = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            if (decodeStream != null) {
                decodeStream.close();
            }

            // Rotation runs after subsampling, so the smaller bitmap is the one that gets rotated.
            if (degree != 0) {
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.postRotate(degree);
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                        rotateMatrix, true);
                // createBitmap can return its input unchanged, so the source is recycled only when
                // a new bitmap was made.
                if (decoded != rotated) {
                    decoded.recycle();
                }
                decoded = rotated;
            }

            // scale to fit inside the view bounds, keeping the aspect ratio
            Matrix scaleMatrix = new Matrix();
            float width = decoded.getWidth();
            float height = decoded.getHeight();
            // CENTER picks one uniform scale, min(reqWidth/width, reqHeight/height). For 1333x1000
            // into 1080x1440 that is about 0.81.
            scaleMatrix.setRectToRect(new RectF(0.0F, 0.0F, width, height),
                    new RectF(0.0F, 0.0F, reqWidth, reqHeight), Matrix.ScaleToFit.CENTER);
            float[] values = new float[9];
            scaleMatrix.getValues(values);
            // The cast truncates, so the example above becomes 1080x810.
            res = Bitmap.createScaledBitmap(decoded, (int) (decoded.getWidth() * values[Matrix.MSCALE_X]),
                    (int) (decoded.getHeight() * values[Matrix.MSCALE_Y]), true);
            // The same guard applies: the decoded bitmap is recycled only when the scaling
            // produced a new one.
            if (res != decoded) {
                decoded.recycle();
            }
        } catch (Exception e) {
            // The early return keeps onNext from firing after an error.
            emitter.onError(e);
            return;
        }
        emitter.onNext(res);
    }
}
