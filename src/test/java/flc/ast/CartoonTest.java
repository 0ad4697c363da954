/*
 * Checks the cartoon flow: choosing one picture from the media store in SelectActivity, then
 * PicCartoonActivity, which scales the picture to fit its view (honouring EXIF rotation), switches
 * among three tabs and saves to the app's gallery before returning home. PicCartoonActivity reads
 * its input from the static picCartoonPath, so open sets it before building the activity. pic
 * writes 400x300 test bitmaps into the app's files directory. Permissions and the media store are
 * prepared per test, before the screens that need them are built.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.PicCartoonActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.SelectAdapter;
import flc.ast.databinding.ActivityPicCartoonBinding;
import xkh.iwara.dongyan.R;

public class CartoonTest extends AppTest {

    /** Writes a 400x300 picture into the app's files, as JPEG with EXIF "rotate 90" when asked. */
    private String pic(boolean rotate90) throws Exception {
        // The rotated variant is JPEG because the orientation tag is written as EXIF; the plain
        // one is PNG.
        File f = new File(app.getFilesDir(), rotate90 ? "r.jpg" : "p.png");
        ImageUtils.save(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), f,
                rotate90 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG);
        if (rotate90) {
            ExifInterface exif = new ExifInterface(f.getPath());
            // The orientation is written as the decimal string of the EXIF constant.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
            exif.saveAttributes();
        }
        return f.getPath();
    }

    /**
     * Relies on the item layout putting the thumbnail first and the check mark fourth among its
     * children.
     */
    private static ImageView thumb(RecyclerView rv, int pos) {
        return (ImageView) ((ViewGroup) rv.findViewHolderForAdapterPosition(pos).itemView).getChildAt(0);
    }

    /**
     * Returns the check mark's ConstantState so it can be compared by identity with that of the
     * expected resource.
     */
    private static Drawable.ConstantState check(RecyclerView rv, int pos) {
        return ((ImageView) ((ViewGroup) rv.findViewHolderForAdapterPosition(pos).itemView).getChildAt(3))
                .getDrawable().getConstantState();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void pickFromHomeOpensCartoon() throws Exception {
        // Grants media read permissions so the select screen can query the two pictures inserted
        // below.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // two pictures put into the host's media store as a camera app does
        for (int i = 0; i < 2; i++) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, i + ".png");
            v.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri u = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            try (OutputStream o = app.getContentResolver().openOutputStream(u)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeCartoon).performClick();
        SelectActivity sel = Robolectric.buildActivity(SelectActivity.class, next(home)).setup().get();
        RecyclerView rv = sel.findViewById(R.id.rvSelect);
        SelectAdapter ad = (SelectAdapter) rv.getAdapter();
        idleUntil(() -> ad.getItemCount() == 2);
        // The adapter's items must resolve to real files, not only content Uris.
        assertTrue(new File(ad.getItem(0).getPath()).isFile());

        // With nothing chosen, confirming only toasts and starts nothing.
        sel.findViewById(R.id.ivRight).performClick();
        assertEquals(sel.getString(R.string.please_sel_pic), toast());
        assertNull(next(sel));

        // Tapping 0 then 1 leaves only item 1 checked, so choosing is single; the thumbnail load
        // is awaited before the check icons are read.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> thumb(rv, 1).getDrawable() != null);
        assertFalse(ad.getItem(0).isChecked());
        assertTrue(ad.getItem(1).isChecked());
        assertSame(sel.getDrawable(R.drawable.aweixuanzhong).getConstantState(), check(rv, 0));
        assertSame(sel.getDrawable(R.drawable.axuanz_2).getConstantState(), check(rv, 1));
        sel.findViewById(R.id.ivRight).performClick();
        assertEquals(PicCartoonActivity.class.getName(), next(sel).getComponent().getClassName());
        // The chosen path is handed over through the static picCartoonPath, not the intent.
        assertEquals(ad.getItem(1).getPath(), PicCartoonActivity.picCartoonPath);
    }

    private PicCartoonActivity open(String path) {
        PicCartoonActivity.picCartoonPath = path;
        return Robolectric.buildActivity(PicCartoonActivity.class).setup().get();
    }

    @Test
    public void handStyleFitsAndTabsSwitch() throws Exception {
        // The unrotated picture runs the size check and the tab checks; the rotated one only the
        // size check, then breaks.
        for (boolean rotate : new boolean[]{false, true}) {
            PicCartoonActivity a = open(pic(rotate));
            ActivityPicCartoonBinding b = a.mDataBinding;
            int w = b.glImgView.getWidth(), h = b.glImgView.getHeight();
            idleUntil(() -> b.glImgView.getDrawable() != null && b.ivOriginalImage.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) b.glImgView.getDrawable()).getBitmap();
            // Expected fit: the rotated source is 300x400. For a 300x300 view and a 400x300
            // source, s = min(0.75, 1.0) = 0.75, so the bitmap shown is 300x225, within 1 px.
            int sw = rotate ? 300 : 400, sh = rotate ? 400 : 300;
            float s = Math.min((float) w / sw, (float) h / sh);
            // s < 1 makes sure the picture really had to be scaled down.
            assertTrue(s < 1);
            assertEquals(sw * s, shown.getWidth(), 1);
            assertEquals(sh * s, shown.getHeight(), 1);
            // A loading dialog shows while the picture is prepared and is gone within 500 ms.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            if (rotate) break;

            View[] tabs = {b.originalImageTab, b.handStyleTab, b.animaStyleTab};
            View[] shows = {b.ivOriginalImage, b.glImgView, b.gpuImgView};
            // Order 1, 2, 0 starts from the preselected hand style; for each tab only it has a
            // background and only its matching view is visible, and the anima style options show
            // only for tab 2.
            for (int t : new int[]{1, 2, 0}) {
                if (t != 1) tabs[t].performClick(); // hand style is chosen at start
                for (int i = 0; i < 3; i++) {
                    assertEquals(i == t, tabs[i].getBackground() != null);
                    assertEquals(i == t, shows[i].getVisibility() == View.VISIBLE);
                }
                assertEquals(t == 2, b.llPicCartoonAnimaStyle.getVisibility() == View.VISIBLE);
            }
            b.sbProgress.setProgress(60); // its listener sets the toon filter's line size
        }
    }

    @Test
    public void saveWritesGalleryAndGoesHome() throws Exception {
        useMediaStore();
        // Type 0 saves from the original tab, type 1 from the hand style tab.
        for (int type = 0; type < 2; type++) {
            PicCartoonActivity a = open(pic(false));
            idleUntil(() -> a.mDataBinding.glImgView.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) a.mDataBinding.glImgView.getDrawable()).getBitmap();
            if (type == 0) a.mDataBinding.originalImageTab.performClick();
            File gallery = new File(PathUtils.getInternalAppFilesPath() + "/myGallery");
            // Counts the gallery's files first so each round expects exactly one new one.
            int before = gallery.exists() ? gallery.list().length : 0;
            a.findViewById(R.id.ivRight).performClick();
            idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent home = next(a);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // Home is reached with exactly CLEAR_TOP and SINGLE_TOP.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
            assertEquals(a.getString(R.string.save_success), toast());
            File[] saved = gallery.listFiles();
            assertEquals(before + 1, saved.length);
            // Sorting by name must put the new file at index before, so new names must sort after
            // earlier ones.
            Arrays.sort(saved);
            // the original as it is, the hand style as shown
            assertEquals(type == 0 ? 400 : shown.getWidth(), ImageUtils.getSize(saved[before])[0]);
        }
    }
}
