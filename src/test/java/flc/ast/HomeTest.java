/*
 * Checks the home screen's bottom tab row and its entry buttons. The row has six tabs, and each
 * tab shows one fragment class in the container; the three FragmentTab2 tabs differ only by a
 * position argument. After each selection, only the selected tab's icon is visible. Each entry
 * then starts SelectActivity (with its static type and a choice extra) or one of the two
 * galleries.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.GalleryActivity2;
import flc.ast.activity.SelectActivity;
import flc.ast.databinding.MyTabLayoutBinding;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.FragmentTab1;
import flc.ast.fragment.FragmentTab2;

import xkh.iwara.dongyan.R;

public class HomeTest extends AppTest {

    @Test
    public void tabsShowTheirPagesAndEntriesOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.llHomeTab);
        // Tabs 1 to 3 share FragmentTab2 and are told apart by the FragmentTab2Pos argument
        // checked below; for example, tab 2 gives a FragmentTab2 whose argument is 2.
        Class<?>[] pages = {FragmentTab1.class, FragmentTab2.class, FragmentTab2.class, FragmentTab2.class,
                Fragment2.class, Fragment3.class};
        assertEquals(pages.length, tabs.getChildCount());
        for (int pos = 0; pos < pages.length; pos++) {
            // Tab 0 is already shown after setup, so only the later tabs are clicked.
            if (pos > 0) {
                tabs.getChildAt(pos).performClick();
            }
            idleUntil(() -> true);
            // The container is read only after idling, because a fragment transaction committed by
            // the click runs later on the main thread.
            Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
            assertEquals(pages[pos], page.getClass());
            if (page instanceof FragmentTab2) {
                assertEquals(pos, page.getArguments().getInt("FragmentTab2Pos"));
            }
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // getBinding finds each tab's binding on its root view; exactly one icon, the
                // selected tab's, is VISIBLE and the rest are INVISIBLE.
                MyTabLayoutBinding tab = DataBindingUtil.getBinding(tabs.getChildAt(i));
                assertEquals(i == pos ? View.VISIBLE : View.INVISIBLE, tab.ivIcon.getVisibility());
            }
        }

        home.findViewById(R.id.tvHomeCartoon).performClick();
        // getNextStartedActivity removes the Intent it returns, so each check below sees the
        // Intent from the click just before it.
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(0x15, SelectActivity.type);
        // A missing extra reads as the default 0 and fails here, so the entry must pass 1 under
        // SelectActivity.choice.
        assertEquals(1, select.getIntExtra(SelectActivity.choice, 0));
        home.findViewById(R.id.tvHomeDrawings).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvHomeCartoons).performClick();
        assertEquals(GalleryActivity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
