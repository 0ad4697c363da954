/*
 * Exercises the copy tab and PaintActivity: the level tabs, banner and grid that choose a model
 * picture, and on the board the pen, eraser, undo and redo, size bar, shape and colour pop-ups,
 * the movable model picture, clearing and saving. Strokes are made from synthetic down, move and
 * up events and checked by reading pixels from a bitmap rendered from the drawing view. Time moves
 * only through idle(ms), so delayed work and fast-click windows are controlled by hand.
 * PaintActivity reads its title and picture from static fields set when a picker item is tapped.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.PaintActivity;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.SeeDialog;
import stark.common.basic.utils.FastClickUtil;
import xkh.iwara.dongyan.R;

public class DrawingTest extends AppTest {
    /**
     * Set by copyPage and read by open to get the intent the home screen started.
     */
    private HomeActivity home;

    /** Home, then the Copy tab; 100 ms later Fragment2 has chosen the easy level. */
    private View copyPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTab)).getChildAt(4).performClick();
        // The first idle runs the tab switch; the second advances the clock so delayed work runs.
        idle(0);
        idle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer).getView();
    }

    /** Clicks v, which must start PaintActivity, and builds it from the intent. */
    private PaintActivity open(View v) {
        v.performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(PaintActivity.class, i).setup().get();
    }

    /** The drawing board for the first easy picture. */
    private PaintActivity paint() {
        // The grid's first child is position 0 once laid out; the extra idle lets the board finish
        // its posted setup.
        PaintActivity a = open(((RecyclerView) copyPage().findViewById(R.id.rvCopy)).getChildAt(0));
        idle(0);
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** How many of the item's stars star1..star5 are lit. */
    private int lit(View item, String star) {
        int n = 0;
        for (int i = 1; i <= 5; i++) {
            n += item.findViewById(app.getResources().getIdentifier(star + i, "id", app.getPackageName())).isSelected() ? 1 : 0;
        }
        return n;
    }

    /**
     * All three events share one time; the single move at the midpoint makes the stroke a straight
     * line, so a drag from (20,100) to (180,100) passes (100,100).
     */
    private static void touch(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Renders the view to a new bitmap on each call, so every read shows the current drawing.
     */
    private static int px(ActivityPaintBinding b, int x, int y) {
        return ImageUtils.view2Bitmap(b.drawingView).getPixel(x, y);
    }

    @Test
    public void copyPickerLevelsBannerAndTaps() {
        View page = copyPage();
        RecyclerView grid = page.findViewById(R.id.rvCopy);
        int[] tabs = {R.id.tvCopyEasy, R.id.tvCopyMiddle, R.id.tvCopyDifficult};
        // Item counts per level; the last item's lit stars equal level + 2: two for easy, three
        // for middle, four for difficult.
        int[] counts = {15, 18, 18};
        for (int l = 0; l < 3; l++) {
            if (l > 0) page.findViewById(tabs[l]).performClick();
            idle(0);
            for (int t = 0; t < 3; t++) assertEquals(t == l, page.findViewById(tabs[t]).isSelected());
            assertEquals(counts[l], grid.getAdapter().getItemCount());
            assertEquals(l + 2, lit(grid.getChildAt(counts[l] - 1), "ivHomeStar"));
        }
        // Grid item 1 sets the copying title and picture d002.
        open(grid.getChildAt(1));
        assertEquals(app.getString(R.string.mangaCopying), PaintActivity.title);
        assertEquals(R.drawable.d002, (int) PaintActivity.paintIcon);

        Banner<?, ?> banner = page.findViewById(R.id.banner);
        assertEquals(6, banner.getRealCount());
        RecyclerView pager = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder of the banner page being shown; it has two lit stars and opens a002 with the
        // model picture visible.
        View shown = pager.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        assertEquals(2, lit(shown, "ivHomeBannerStar"));
        PaintActivity copy = open(shown);
        assertEquals(R.drawable.a002, (int) PaintActivity.paintIcon);
        assertEquals(View.VISIBLE, copy.mDataBinding.flPaintImage.getVisibility());

        // The free board hides the model picture.
        PaintActivity free = open(page.findViewById(R.id.ivFreedom));
        assertEquals(app.getString(R.string.freeDrawingBoard), PaintActivity.title);
        assertEquals(View.GONE, free.mDataBinding.flPaintImage.getVisibility());
    }

    @Test
    public void penUndoRedoEraserAndSize() {
        ActivityPaintBinding b = paint().mDataBinding;
        assertTrue(b.ivPaintPaint.isSelected());
        // The board starts white; a horizontal stroke through (100,100) turns it black and enables
        // undo.
        assertEquals(Color.WHITE, px(b, 100, 100));
        touch(b.drawingView, 20, 100, 180, 100);
        assertEquals(Color.BLACK, px(b, 100, 100));
        assertTrue(b.ivPaintRevocation.isSelected());

        // Starts a fast-click window and lets it lapse, so the undo click counts.
        FastClickUtil.isFastClick();
        idle(500);
        b.ivPaintRevocation.performClick();
        assertEquals(Color.WHITE, px(b, 100, 100));
        assertTrue(b.ivPaintRecover.isSelected());
        // This redo comes right after the undo inside the fast-click window and is ignored; after
        // 500 ms the next one restores the stroke.
        b.ivPaintRecover.performClick();
        assertEquals(Color.WHITE, px(b, 100, 100));
        idle(500);
        b.ivPaintRecover.performClick();
        assertEquals(Color.BLACK, px(b, 100, 100));

        b.ivPaintEraser.performClick();
        assertTrue(b.ivPaintEraser.isSelected());
        assertFalse(b.ivPaintPaint.isSelected());
        // A vertical eraser stroke through (100,100) clears it but leaves (60,100) on the earlier
        // line black.
        touch(b.drawingView, 100, 60, 100, 140);
        assertEquals(Color.WHITE, px(b, 100, 100));
        assertEquals(Color.BLACK, px(b, 60, 100));

        b.ivPaintPaint.performClick();
        // A size of 40 widens the pen, so a stroke along y = 160 also covers y = 175, 15 px from
        // its centre line.
        b.rsbBrightness.setProgress(40);
        touch(b.drawingView, 20, 160, 180, 160);
        assertEquals(Color.BLACK, px(b, 100, 175));
    }

    @Test
    public void shapeAndColourPopups() {
        PaintActivity a = paint();
        ActivityPaintBinding b = a.mDataBinding;
        b.ivPaintPolygon.performClick();
        idle(0);
        // The shape pop-up hides the size bar while open; picking shape 1 closes the pop-up and
        // shows the bar again.
        assertEquals(View.GONE, b.rsbBrightness.getVisibility());
        RecyclerView shapes = a.findViewById(R.id.rvPolygon);
        assertEquals(8, shapes.getAdapter().getItemCount());
        shapes.getChildAt(1).performClick();
        assertFalse(shapes.isAttachedToWindow());
        assertEquals(View.VISIBLE, b.rsbBrightness.getVisibility());
        // After switching to the eraser, picking shape 1 again reselects the shape tool; a drag
        // from (40,60) to (160,140) leaves its left edge at x = 40 black and (100,100) white.
        b.ivPaintEraser.performClick();
        b.ivPaintPolygon.performClick();
        idle(0);
        shapes.getChildAt(1).performClick();
        assertTrue(b.ivPaintPolygon.isSelected());
        touch(b.drawingView, 40, 60, 160, 140);
        assertEquals(Color.BLACK, px(b, 40, 100));
        assertEquals(Color.WHITE, px(b, 100, 100));

        b.ivPaintSelectColor.performClick();
        idle(0);
        EditText hex = a.findViewById(R.id.etColorContent);
        View preview = a.findViewById(R.id.llColorView);
        // The colour pop-up starts at FF0000, and the blue bar at 255 makes it FF00FF; typed hex
        // updates the preview directly.
        assertEquals("FF0000", hex.getText().toString());
        ((SeekBar) a.findViewById(R.id.blueSeekBar)).setProgress(255);
        assertEquals("FF00FF", hex.getText().toString());
        assertEquals(0xFFFF00FF, ((ColorDrawable) preview.getBackground()).getColor());
        hex.setText("00FF00");
        assertEquals(Color.GREEN, ((ColorDrawable) preview.getBackground()).getColor());
        // Empty input and the short "12" give different tips and keep the pop-up open.
        hex.setText("");
        a.findViewById(R.id.ivColorConfirm).performClick();
        assertEquals(app.getString(R.string.et_color_tips), toast());
        hex.setText("12");
        a.findViewById(R.id.ivColorConfirm).performClick();
        assertEquals(app.getString(R.string.color_tips2), toast());
        assertTrue(hex.isAttachedToWindow());
        ((RecyclerView) a.findViewById(R.id.rvColor)).getChildAt(10).performClick();
        assertEquals("0000FF", hex.getText().toString());
        a.findViewById(R.id.ivColorConfirm).performClick();
        assertFalse(hex.isAttachedToWindow());
        assertEquals(View.VISIBLE, b.rsbBrightness.getVisibility());
        assertEquals(Color.BLUE, ((ColorDrawable) b.flPaintCurrentColor.getBackground()).getColor());
        touch(b.drawingView, 40, 60, 160, 140);
        assertEquals(Color.BLUE, px(b, 40, 100));
        b.ivPaintPaint.performClick();
        touch(b.drawingView, 20, 180, 180, 180);
        assertEquals(Color.BLUE, px(b, 100, 180));
    }

    @Test
    public void modelPictureMoreCleanAndSave() {
        useMediaStore();
        PaintActivity a = paint();
        ActivityPaintBinding b = a.mDataBinding;
        FrameLayout pic = b.flPaintImage;
        // Drag (50,50) to (90,80): the move event at the midpoint (70,65) shifts the picture by 20
        // and 15 px, and the up event at the end moves it no further.
        int left = pic.getLeft(), top = pic.getTop();
        touch(pic, 50, 50, 90, 80);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pic.getLayoutParams();
        assertEquals(left + 20, lp.leftMargin);
        assertEquals(top + 15, lp.topMargin);
        // A 40 px drag opens nothing, while a 2 px one counts as a tap and opens SeeDialog with
        // the full model picture a001.
        touch(pic, 50, 50, 52, 90);
        assertNull(ShadowDialog.getLatestDialog());
        touch(pic, 50, 50, 52, 50);
        Dialog see = ShadowDialog.getLatestDialog();
        assertTrue(see instanceof SeeDialog && see.isShowing());
        ImageView seen = see.findViewById(R.id.ivSeeImage);
        assertEquals(R.drawable.a001, shadowOf(seen.getDrawable()).getCreatedFromResId());
        see.dismiss();

        touch(b.drawingView, 20, 100, 180, 100);
        b.ivPaintMore.performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // Clean closes the More dialog, wipes the board and disables undo.
        more.findViewById(R.id.ivMoreClean).performClick();
        assertFalse(more.isShowing());
        assertEquals(Color.WHITE, px(b, 100, 100));
        assertFalse(b.ivPaintRevocation.isSelected());

        touch(b.drawingView, 20, 100, 180, 100);
        b.ivPaintMore.performClick();
        // Save finishes the screen and writes one file into appGallery that keeps the black stroke
        // at (100,100).
        ShadowDialog.getLatestDialog().findViewById(R.id.ivMoreSave).performClick();
        idleUntil(a::isFinishing);
        assertEquals(app.getString(R.string.save_success), toast());
        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "appGallery").listFiles();
        assertEquals(1, saved.length);
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(100, 100));
    }
}
