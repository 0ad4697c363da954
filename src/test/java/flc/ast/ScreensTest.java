/*
 * Builds each of eight screens with the static inputs they read already set, and checks that none
 * of them is finishing once it is set up and idled.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.AvatarActivity;
import flc.ast.activity.GalleryActivity;
import flc.ast.activity.GalleryActivity2;
import flc.ast.activity.PaintActivity;
import flc.ast.activity.PicCartoonActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SelectActivity;

public class ScreensTest extends AppTest {
    @Test
    public void everyScreenOpens() {
        PaintActivity.title = "x";
        PaintActivity.paintIcon = xkh.iwara.dongyan.R.drawable.a001;
        // The avatar address is built from server.baseUrl(), the server that the AppTest base
        // provides.
        AvatarActivity.AvatarURL = server.baseUrl() + "/i/a1.png";
        java.io.File pic = new java.io.File(app.getFilesDir(), "p.png");
        // One 400 by 300 PNG serves both picture screens, which get its path through their
        // statics.
        com.blankj.utilcode.util.ImageUtils.save(android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888), pic, android.graphics.Bitmap.CompressFormat.PNG);
        PicCartoonActivity.picCartoonPath = pic.getPath();
        SeePicActivity.seePicPath = pic.getPath();
        for (Class<? extends Activity> c : java.util.Arrays.asList(HomeActivity.class, AvatarActivity.class,
                GalleryActivity.class, GalleryActivity2.class, PaintActivity.class, SelectActivity.class,
                SeePicActivity.class, PicCartoonActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            idleUntil(() -> true);
            // A screen that calls finish while it is being created or idled fails here.
            assertFalse(a.isFinishing());
        }
    }
}
