/*
 * Drives the two home gallery entries against PNG files written under the app's internal files
 * path. picture creates each file, and openGallery clicks a home entry, checks which screen the
 * resulting Intent starts and builds that screen from the same Intent. list lays out the gallery's
 * RecyclerView at a fixed size so that its view holders exist. The first test deletes one drawing
 * by a long press and a tap on its mark, then deletes one cartoon through the picture viewer; the
 * second test saves from the drawing board and expects one drawing in the gallery.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.GalleryActivity2;
import flc.ast.activity.PaintActivity;
import flc.ast.activity.SeePicActivity;

import java.io.File;

import xkh.iwara.dongyan.R;

public class GalleryTest extends AppTest {

    /**
     * Writes a blank 40 by 30 ARGB PNG and returns its File so a test can later check whether it
     * still exists; folder is appended to the path as is, so it must start with a slash, as
     * "/appGallery" does.
     */
    private static File picture(String folder, String name) {
        File file = new File(PathUtils.getInternalAppFilesPath() + folder, name);
        ImageUtils.save(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return file;
    }

    /** Opens a gallery from its home entry, with the given pictures in its folder. */
    private static <T extends Activity> ActivityController<T> openGallery(int entry, Class<T> gallery) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails at once if the entry starts some other screen; the gallery is then built from this
        // same Intent, so any extras it carries reach the screen.
        assertEquals(gallery.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(gallery, intent).setup();
    }

    private static RecyclerView list(ActivityController<?> gallery) {
        RecyclerView list = gallery.get().findViewById(R.id.rvGallery);
        // Measuring and laying out at an exact 720 by 1280 size makes the list create and bind
        // holders, which findViewHolderForAdapterPosition needs; it is called again after each
        // change so the holders match the new data.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void galleriesListTheirFoldersAndDeletePictures() {
        // The files must exist before a gallery is set up, since the item count is checked right
        // after setup: two in /appGallery for drawings, two in /myGallery for cartoons.
        File drawing1 = picture("/appGallery", "d1.png");
        File drawing2 = picture("/appGallery", "d2.png");
        picture("/myGallery", "c1.png");
        File cartoon2 = picture("/myGallery", "c2.png");

        ActivityController<GalleryActivity> drawings = openGallery(R.id.tvHomeDrawings, GalleryActivity.class);
        RecyclerView list = list(drawings);
        assertEquals(2, list.getAdapter().getItemCount());
        // a long press marks an item; a tap on the mark deletes its file and the item
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        list = list(drawings);
        View mark = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivGallerySelector);
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one of the two drawings is gone; which one sits at position 0 depends on the
        // gallery's order, so the test names neither.
        assertTrue(drawing1.exists() != drawing2.exists());

        ActivityController<GalleryActivity2> cartoons = openGallery(R.id.tvHomeCartoons, GalleryActivity2.class);
        list = list(cartoons);
        assertEquals(2, list.getAdapter().getItemCount());
        // a tap opens the picture; its delete icon removes the file and the list is one shorter on return
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent see = shadowOf(cartoons.get()).getNextStartedActivity();
        assertEquals(SeePicActivity.class.getName(), see.getComponent().getClassName());
        // The tapped picture's path is read from the static SeePicActivity.seePicPath.
        assertTrue(SeePicActivity.seePicPath.endsWith(".png"));
        File shown = new File(SeePicActivity.seePicPath);
        // The gallery is paused while the viewer runs and resumed after it finishes, as on a
        // device, so the final count is what the gallery shows on coming back to the front.
        cartoons.pause();
        SeePicActivity seePic = Robolectric.buildActivity(SeePicActivity.class, see).setup().get();
        seePic.findViewById(R.id.ivRight).performClick();
        assertTrue(seePic.isFinishing());
        assertFalse(shown.exists());
        cartoons.resume();
        // Two cartoons minus the one deleted in the viewer gives one item.
        assertEquals(1, list(cartoons).getAdapter().getItemCount());
    }

    @Test
    public void drawingSavedOnTheBoardShowsInGallery() {
        useMediaStore();
        // The board's title is a static, so it must be set before the activity is built.
        PaintActivity.title = app.getString(R.string.freeDrawingBoard);
        PaintActivity paint = Robolectric.buildActivity(PaintActivity.class).setup().get();
        paint.findViewById(R.id.ivPaintMore).performClick();
        // The save button lives in the dialog that the more icon opens, so it is found through the
        // latest shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivMoreSave).performClick();
        // The board finishes itself once the save is done, and the gallery is opened only after
        // that.
        idleUntil(paint::isFinishing);
        RecyclerView list = list(openGallery(R.id.tvHomeDrawings, GalleryActivity.class));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
