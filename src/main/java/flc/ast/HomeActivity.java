/*
 * initView builds six tab views from my_tab_layout into llHomeTab and points the three entry
 * buttons at this activity; initData then opens the first tab. selectTab marks the tapped tab and
 * swaps a freshly created page into flHomeContainer. The feed gets FragmentTab1, the categories
 * get FragmentTab2 with a tag and an index, and the last two tabs get Fragment2 and Fragment3.
 * Entry taps reach onClickCallback through BaseAc.onClick.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import flc.ast.activity.GalleryActivity;
import flc.ast.activity.GalleryActivity2;
import flc.ast.activity.SelectActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.MyTabLayoutBinding;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.FragmentTab1;
import flc.ast.fragment.FragmentTab2;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import xkh.iwara.dongyan.R;

/**
 * The launcher: a row of tabs (home feed, three categories, copy pictures, avatars) over the page
 * of the selected tab, and the entries to the cartoon maker and the two galleries.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Tag ids of the home feed and the three category tabs, whose items the resource server holds.
     */
    private static final String[] TAB_TAGS = {"tagHome", "tagTab1", "tagTab2", "tagTab3"};
    /**
     * The first four entries line up with TAB_TAGS; the two extra names belong to the pages that
     * take no tag.
     */
    private static final int[] TAB_NAMES = {R.string.tab0, R.string.tab1, R.string.tab2, R.string.tab3,
            R.string.home_copy, R.string.home_avatar};

    /**
     * Tab bindings in display order, so a tab's index in this list equals the position selectTab
     * receives.
     */
    private final List<MyTabLayoutBinding> tabs = new ArrayList<>();

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            // Inflated with attachToRoot false and added by hand below, so each root joins the row
            // exactly once.
            MyTabLayoutBinding tab = DataBindingUtil.inflate(getLayoutInflater(), R.layout.my_tab_layout,
                    mDataBinding.llHomeTab, false);
            tab.tvText.setText(TAB_NAMES[i]);
            // Copy of i for the lambda, which cannot capture the changing loop variable.
            int pos = i;
            tab.getRoot().setOnClickListener(v -> selectTab(pos));
            mDataBinding.llHomeTab.addView(tab.getRoot());
            tabs.add(tab);
        }
        mDataBinding.tvHomeCartoon.setOnClickListener(this);
        mDataBinding.tvHomeDrawings.setOnClickListener(this);
        mDataBinding.tvHomeCartoons.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    private void selectTab(int pos) {
        // Leaves only the tab at pos selected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == pos);
        }
        Fragment page;
        // Example: pos 2 gives FragmentTab2("tagTab2", 2); pos 4 equals TAB_TAGS.length and gives
        // Fragment2; pos 5 gives Fragment3.
        if (pos == 0) {
            page = FragmentTab1.newInstance(TAB_TAGS[0]);
        } else if (pos < TAB_TAGS.length) {
            page = FragmentTab2.newInstance(TAB_TAGS[pos], pos);
        } else {
            page = pos == TAB_TAGS.length ? new Fragment2() : new Fragment3();
        }
        // A new page replaces the old one on every tap, even a tap on the tab already shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, page).commit();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeCartoon) {
            SelectActivity.goToPicSingleChoice(this, 0x15);
        } else if (id == R.id.tvHomeDrawings) {
            startActivity(GalleryActivity.class);
        } else if (id == R.id.tvHomeCartoons) {
            startActivity(GalleryActivity2.class);
        }
    }
}
