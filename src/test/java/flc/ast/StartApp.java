/*
 * Runs home on a 360 by 720 dp xhdpi screen and waits until both rvList1 and rvList3 have items.
 * It then keeps idling for 1.5 s of wall time so that work still queued after the lists fill can
 * run before the window is read. printTexts walks the view tree depth first, and the decor view is
 * drawn into a bitmap of its own laid-out size.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;

import xkh.iwara.dongyan.R;

/**
 * Starts the app in its host: HomeActivity with the stand-in resource server, prints the texts on
 * screen once the home page's lists have arrived and writes the window to target/home.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list1 = home.findViewById(R.id.rvList1);
        RecyclerView list3 = home.findViewById(R.id.rvList3);
        idleUntil(() -> list1.getAdapter().getItemCount() > 0 && list3.getAdapter().getItemCount() > 0);
        // A fixed wall-clock stretch, not a condition: each pass idles once, and the loop ends
        // when 1500 ms have gone by.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idleUntil(() -> true);
        }
        View root = home.getWindow().getDecorView();
        System.out.println("Texts on screen:");
        printTexts(root);
        // The qualifiers give 360 by 720 dp at density 2, so the decor view is at most 720 by 1440
        // pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative, so the file lands under the working directory of the test run.
        File png = new File("target/home.png");
        ImageUtils.save(shot, png, Bitmap.CompressFormat.PNG);
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * A TextView is printed only when part of it is on screen and its text is not empty; hidden or
     * empty ones print nothing. Any other ViewGroup has its children visited in order, so texts
     * come out in tree order.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
