/*
 * Drives the avatar feature end to end under Robolectric, from the home screen's avatar tab
 * (banner, dot indicator, paged grid) into AvatarActivity, where choosing, saving to the media
 * store, sharing and leaving are checked against bytes fetched straight from the server. The
 * chosen image reaches AvatarActivity through the static AvatarActivity.AvatarURL, so nextStarted
 * checks that field as well as the started component. failedDownload sets the field itself, and it
 * must do so before the activity is built. Clicks are followed by explicit looper idling, because
 * Robolectric runs posted main-thread work only when asked.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.time.Duration;

import flc.ast.activity.AvatarActivity;
import flc.ast.databinding.ActivityAvatarBindingImpl;
import flc.ast.view.IndicatorView;
import xkh.iwara.dongyan.R;

public class AvatarTest extends AppTest {
    /**
     * Clicks the holder at an adapter position, then drains the main looper so the click's posted
     * work runs before the caller asserts. findViewHolderForAdapterPosition gives null for
     * positions not laid out, so pos must be on screen.
     */
    private static void tap(RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] bytes(java.io.InputStream in) {
        return ConvertUtils.inputStream2Bytes(in);
    }

    /**
     * Consumes the next started intent from a's shadow, checks that it targets AvatarActivity and
     * that AvatarURL equals the server base plus url, and returns it so the caller can build the
     * activity from it.
     */
    private Intent nextStarted(android.app.Activity a, String url) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AvatarActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(server.baseUrl() + url, AvatarActivity.AvatarURL);
        return i;
    }

    /** Home's avatar tab: banner with dots, banner tap, grid paging, grid tap; the avatar screen it starts. */
    private ActivityController<AvatarActivity> avatarScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.llHomeTab)).getChildAt(5).performClick();
        // Lets the tab switch's fragment transaction run so the tab's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        RecyclerView grid = home.findViewById(R.id.rvList);
        // Waits for three banner pages and a first grid page of nine items.
        idleUntil(() -> banner.getRealCount() == 3 && grid.getAdapter().getItemCount() == 9);
        IndicatorView dots = (IndicatorView) ((ViewGroup) home.findViewById(R.id.IndicatorView)).getChildAt(0);
        assertEquals(3, dots.getChildCount());
        // Dots are checked by identity against the indicator's own drawables: dot 0 is selected
        // first, and after one page turn dot 1 is.
        assertSame(dots.selectDrawable, dots.getChildAt(0).getBackground());
        banner.stop(); // no autoplay turn between the page change and the tap
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        assertSame(dots.unselectDrawable, dots.getChildAt(0).getBackground());
        assertSame(dots.selectDrawable, dots.getChildAt(1).getBackground());
        // The ViewPager2's first child is its inner RecyclerView, so its holder at the current
        // item is the page being shown; that page opens bn02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        nextStarted(home, "/i/bn02.png");
        // Load more appends page 2 (5 more); the empty page 3 must still end the spinner; refresh replaces.
        View page = ((ViewGroup) home.findViewById(R.id.flHomeContainer)).getChildAt(0);
        // Nine first-page items plus five from page 2 give 14; the second pull adds nothing, so
        // the count stays 14.
        pull(grid, page, -1);
        pull(grid, page, -1);
        assertEquals(14, grid.getAdapter().getItemCount());
        // Only the last row (12, 13) gets the last-row spacing.
        RecyclerView.LayoutManager lm = grid.getLayoutManager();
        // Bottom decoration height per position: positions 9 and 11 must get the same spacing, and
        // position 12, in the last row, a different one.
        int[] bottom = new int[14];
        for (int i = 0; i < 14; i++) bottom[i] = lm.getBottomDecorationHeight(grid.findViewHolderForAdapterPosition(i).itemView);
        assertEquals(bottom[9], bottom[11]);
        assertNotEquals(bottom[11], bottom[12]);
        // A refresh drops the appended items and shows only the nine of page 1.
        pull(grid, page, 1);
        assertEquals(9, grid.getAdapter().getItemCount());
        // Grid item 1 opens ag02, and the avatar screen is built from that intent.
        tap(grid, 1);
        return Robolectric.buildActivity(AvatarActivity.class, nextStarted(home, "/i/ag02.png")).setup();
    }

    /** Home -> avatars tab (banner, dots, taps) -> avatar screen: select, save to pictures, share, leave. */
    @Test
    public void avatarsFromHome() throws Exception {
        ActivityController<AvatarActivity> c = avatarScreen();
        AvatarActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.rvList);
        ImageView title = ((ActivityAvatarBindingImpl) (Object) a.mDataBinding).mboundView1;
        // Waits for the screen's own nine-item list and a first title image; before keeps that
        // drawable to detect the swap.
        idleUntil(() -> list.getAdapter().getItemCount() == 9 && title.getDrawable() != null);
        Object before = title.getDrawable();
        pull(list, null, 1);
        // After a refresh, tapping item 2 must point AvatarURL at av03 and replace the title
        // drawable.
        tap(list, 2);
        String url = server.baseUrl() + "/i/av03.png";
        assertEquals(url, AvatarActivity.AvatarURL);
        idleUntil(() -> title.getDrawable() != null && title.getDrawable() != before);
        // Fetches the same URL directly so the saved and shared copies can be compared byte for
        // byte.
        byte[] served = bytes(new URL(url).openStream());

        // Grants the media permissions that saving asks for, so the save goes ahead instead of
        // stopping at a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        a.findViewById(R.id.id_download).performClick();
        // The save completes asynchronously, so the test waits for its toast; the progress dialog
        // must be closed by then.
        idleUntil(() -> toast() != null);
        assertEquals(a.getString(R.string.save_sys_gallery_tip), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Uri saved;
        // Exactly one image must be in the media store, named as 13 digits plus .jpg; its _id
        // gives the content Uri to read back.
        try (Cursor cur = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_display_name"}, null, null, null)) {
            assertEquals(1, cur.getCount());
            cur.moveToFirst();
            assertTrue(cur.getString(1).matches("\\d{13}\\.jpg"));
            saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cur.getString(0));
        }
        assertArrayEquals(served, bytes(a.getContentResolver().openInputStream(saved)));

        a.findViewById(R.id.iv_sharing).performClick();
        // Sharing starts a chooser whose wrapped intent carries the file as EXTRA_STREAM; reading
        // that Uri must give the served bytes.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(served, bytes(a.getContentResolver().openInputStream(shared)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The shared Uri maps to a local file that lives until the screen is destroyed; destroy
        // must clear AvatarURL and delete the file.
        File file = com.blankj.utilcode.util.UriUtils.uri2File(shared);
        assertTrue(file.exists());
        c.pause().stop().destroy();
        assertEquals("", AvatarActivity.AvatarURL);
        assertFalse(file.exists());
    }

    /** With the server gone, a refresh ends and saving toasts the cause and leaves no dialog (the empty list must not crash). */
    @Test
    public void failedDownload() {
        // The URL is set before the activity is built, and the server is stopped, so every request
        // fails.
        AvatarActivity.AvatarURL = server.baseUrl() + "/i/av01.png";
        server.stop();
        AvatarActivity a = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        pull(a.findViewById(R.id.rvList), null, 1); // the failed refresh must still end
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        a.findViewById(R.id.id_download).performClick();
        // The progress dialog is up right after the click and must close once the failure toast,
        // which names the image path, appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> toast() != null);
        assertTrue(toast(), toast().contains("/i/av01.png"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed save starts no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
