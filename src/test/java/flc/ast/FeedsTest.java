/*
 * Checks the home tab's lists and the category tabs' grids against the data read from
 * stubs/data/resources.json: counts, names, layout, paging by pull gestures, and which web page or
 * paint screen each tap opens. Web pages are checked by building BaseWebviewActivity from the next
 * started intent and reading its title and the WebView's last loaded URL. Every test calls start
 * first, which sets the shared home used by view, pull and assertWebPage.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileReader;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import flc.ast.activity.PaintActivity;
import flc.ast.bean.CopyBean;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import xkh.iwara.dongyan.R;

/** The home tab's three lists and the category tabs' paged grids, fed by the stand-in server. */
public class FeedsTest extends AppTest {
    private HomeActivity home;

    @Test
    public void homeListsOpenTheirPages() throws Exception {
        start();
        RecyclerView list1 = view(R.id.rvList1), list2 = view(R.id.rvList2);
        idleUntil(() -> list1.getAdapter().getItemCount() > 0);
        List<Map<String, Object>> items = data("XGEAfi91HGr");
        assertEquals(9, list1.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) list1.getLayoutManager()).getOrientation());
        View first = list1.findViewHolderForAdapterPosition(0).itemView;
        // The details line shows "Type: " plus the third entry of the item's tagNameList.
        assertEquals("Type: " + ((List<?>) items.get(0).get("tagNameList")).get(2),
                ((TextView) first.findViewById(R.id.tvDetails)).getText().toString());
        tap(list1, 1);
        assertWebPage(items.get(1));

        Set<Integer> drawn = icons(list2);
        // Each of ten replacements must give a different set of ten icons; the old drawn is read
        // before the assignment inside the call updates it for the next round.
        for (int i = 0; i < 10; i++) {
            view(R.id.tvReplaceIt).performClick();
            idleUntil(() -> true);
            assertNotEquals(drawn, drawn = icons(list2));
        }
        // Clearing the statics first proves the tap sets them.
        PaintActivity.title = null;
        PaintActivity.paintIcon = null;
        tap(list2, 2);
        assertEquals(app.getString(R.string.mangaCopying), PaintActivity.title);
        assertEquals(((CopyBean) ((BaseQuickAdapter<?, ?>) list2.getAdapter()).getItem(2)).getCopyIcon(),
                (int) PaintActivity.paintIcon);
        Intent paint = shadowOf(home).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        Robolectric.buildActivity(PaintActivity.class, paint).setup();

        // Both the intro image and the intro block open the same page titled tab0.
        for (int id : new int[]{R.id.iv, R.id.cl_brief_introduction}) {
            view(id).performClick();
            assertWebPage("/douban1/f20b41957ac3909fefd1be93b34bfe68.html", app.getString(R.string.tab0));
        }
        // The page as the system re-creates it (default constructor, saved arguments) loads the same grid.
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // Fragment.instantiate with the class name and saved arguments, as the system re-creates a
        // fragment.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer,
                Fragment.instantiate(home, page.getClass().getName(), page.getArguments())).commitNow();
        RecyclerView grid = view(R.id.rvList3);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertNames(grid, data("tagHome"), 12);
    }

    @Test
    public void homeGridPagesByPullGestures() throws Exception {
        start();
        RecyclerView grid = view(R.id.rvList3);
        List<Map<String, Object>> items = data("tagHome");
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // Two columns; 12 on page 1, load more gives 16, a second load stays at 16, and a refresh
        // returns to 12.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNames(grid, items, 12);
        pull(grid, -1);
        assertNames(grid, items, 16);
        pull(grid, -1);
        assertNames(grid, items, 16);
        pull(grid, 1);
        assertNames(grid, items, 12);
        tap(grid, 5);
        assertWebPage(items.get(5));
        // With the server stopped, load more fails and leaves the 12 items as they are.
        server.stop();
        pull(grid, -1);
        assertNames(grid, items, 12);
    }

    @Test
    public void categoryTabsShowTheirIntroAndGrid() throws Exception {
        String[] intro = {"3aed9825b2b0c66186316cdc335ebc0c", "dad0ca12e493aa50e62723c0c42aa7b9",
                "f6906e8f4e873e373fe03c4c537e9978"};
        int[][] res = {{R.string.tab1, R.string.tab1Details, R.drawable.afenzhigu},
                {R.string.tab2, R.string.tab2Details, R.drawable.aguaishoudianlgs},
                {R.string.tab3, R.string.tab3Details, R.drawable.aqianniannvy}};
        start();
        for (int pos = 1; pos <= 3; pos++) {
            ((ViewGroup) view(R.id.llHomeTab)).getChildAt(pos).performClick();
            idleUntil(() -> true);
            RecyclerView grid = view(R.id.rvList);
            idleUntil(() -> grid.getAdapter().getItemCount() > 0);
            assertNames(grid, data("tagTab" + pos), 12);
            String name = app.getString(res[pos - 1][0]);
            assertEquals(name, ((TextView) view(R.id.tvName)).getText().toString());
            assertEquals(app.getString(res[pos - 1][1]), ((TextView) view(R.id.tvDetails)).getText().toString());
            assertEquals(res[pos - 1][2], shadowOf(((ImageView) view(R.id.iv)).getDrawable()).getCreatedFromResId());
            for (int id : new int[]{R.id.iv, R.id.cl_brief_introduction}) {
                view(id).performClick();
                assertWebPage("/douban1/" + intro[pos - 1] + ".html", name);
            }
        }
        RecyclerView grid = view(R.id.rvList);
        List<Map<String, Object>> items = data("tagTab3");
        // Load more on the last category tab gives 16, and item 13 from page 2 opens its own page.
        pull(grid, -1);
        assertNames(grid, items, 16);
        tap(grid, 13);
        assertWebPage(items.get(13));
        pull(grid, -1);
        assertNames(grid, items, 16);
        pull(grid, 1);
        assertNames(grid, items, 12);
    }

    private void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    /**
     * Reads the file again on each call, relative to the working directory; a tag missing from it
     * gives null.
     */
    private List<Map<String, Object>> data(String tag) throws Exception {
        Map<String, List<Map<String, Object>>> all = new Gson().fromJson(new FileReader("stubs/data/resources.json"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        return all.get(tag);
    }

    /**
     * Checks the count, then the names of the first count items in order against the file.
     */
    private static void assertNames(RecyclerView grid, List<Map<String, Object>> items, int count) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(count, adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            assertEquals(items.get(i).get("name"), ((StkResBean) adapter.getItem(i)).getName());
        }
    }

    /** The ten pictures list 2 shows: ten different ones. */
    private static Set<Integer> icons(RecyclerView list2) {
        // Asserts ten items with ten distinct icons and returns those icons so calls can be
        // compared.
        List<?> data = ((BaseQuickAdapter<?, ?>) list2.getAdapter()).getData();
        Set<Integer> icons = data.stream().map(b -> ((CopyBean) b).getCopyIcon()).collect(Collectors.toSet());
        assertEquals(10, data.size());
        assertEquals(10, icons.size());
        return icons;
    }

    private static void tap(RecyclerView list, int pos) {
        idleUntil(() -> true);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private void assertWebPage(Map<String, Object> item) {
        assertWebPage((String) item.get("url"), (String) item.get("name"));
    }

    /** The web page started last: its title line and the page its WebView loads from the stand-in server. */
    private void assertWebPage(String path, String title) {
        // Takes the content view's root: child 0 must be the title TextView and child 1 the
        // WebView.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(title, ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(server.baseUrl() + path, shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    /**
     * Pulls within the root view of the fragment currently in the home container.
     */
    private void pull(RecyclerView grid, int dir) {
        pull(grid, home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer).getView(), dir);
    }
}
