package flc.ast;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import resserver.ResServer;

/**
 * Base of the app's tests: the stand-in resource server on a free loopback port, the app pointed
 * at it, GL ES 2 reported for GPUImageView, and a helper that waits for background work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected Context app;
    protected ResServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // utilcode needs the application before its helpers, such as toasts and saving, are used.
        Utils.init(RuntimeEnvironment.getApplication());
        ConfigurationInfo gl = new ConfigurationInfo();
        // GL ES 2.0, with the major version in the upper 16 bits. Without it, GPUImageView's
        // support check fails.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Port 0 lets the system pick a free port; baseUrl() reports the chosen one.
        server = ResServer.start(0);
        // Set before any screen starts, so the app's requests go to this server.
        System.setProperty("stark.res.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    protected static void idleUntil(BooleanSupplier done) {
        // A ten-second limit. The looper runs once before the first check, so work already posted
        // counts.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The pause lets background threads finish and post back.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the latest toast (utilcode's toast shows it in its own view), null if none. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // utilcode's toast puts its text in android.R.id.message of its own view, so the text is
        // read from there.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * A finger pull on the content of a refresh layout, down (dir 1) at its page's top or up (dir -1) at its bottom,
     * three header heights far (the layout follows half the finger); checks the spinner runs, then waits until it ends.
     */
    protected static void pull(View content, View page, int dir) {
        View layout = (View) content.getParent();
        // Runs pending work first, so the layout is measured before its size is read.
        idleUntil(() -> true);
        if (page != null) {
            // Scrolls the page to its top for a down pull, or by the largest offset for an up
            // pull.
            page.scrollTo(0, dir > 0 ? 0 : Integer.MAX_VALUE);
        }
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        // One pixel past the touch slop, so the first move already counts as a drag.
        float slop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop() + 1;
        // 180 dp in pixels, for example 360 at density 2. The layout follows about half of it.
        float far = 180 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eleven moves 10 ms apart, from slop to slop + far; step i = 5 is at slop + far/2.
        for (int i = 0; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x,
                    y + dir * (slop + far * i / 10), 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dir * (slop + far), 0));
        // Lets the release settle before checking that the content is still offset, which means
        // the spinner is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotEquals(0f, content.getTranslationY(), 0.5f);
        idleUntil(() -> {
            // Advances the clock so the finishing animation can bring the content back to 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return content.getTranslationY() == 0;
        });
    }

    /** The host's media store, taking utilcode's save2Album insert (MIME "image/*", which it refuses). */
    public static class Media extends ContentProvider {
        /**
         * The provider the shadow resolver holds for the images URI. Every call except insert
         * passes straight to it.
         */
        final ContentProvider m = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return m.query(u, p, s, a, o); }
        public String getType(Uri u) { return m.getType(u); }
        public int delete(Uri u, String s, String[] a) { return m.delete(u, s, a); }
        public int update(Uri u, ContentValues v, String s, String[] a) { return m.update(u, v, s, a); }
        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException { return m.openFile(u, mode); }
        public Uri insert(Uri u, ContentValues v) {
            v.remove(MediaStore.MediaColumns.MIME_TYPE);
            return m.insert(u, v);
        }
    }

    /** Lets ImageUtils.save2Album save into the host's media store. */
    protected static void useMediaStore() {
        // Registered under the media store's authority "media", so save2Album's inserts reach
        // Media.
        Robolectric.setupContentProvider(Media.class, "media");
    }
}
