/*
 * Shows one category tab: a banner and intro card chosen by a position argument, and a two-column
 * grid of resources for a hashid argument, loaded twelve per page with pull-to-refresh and load
 * more. newInstance stores both values in arguments. initView starts the first load, sets up the
 * grid and clicks, picks the banner texts for positions 1 to 3, and installs the refresh listener.
 * The page field is shared by that listener and the reply handler, which compares it with the page
 * each request captured. The view is inflated here with data binding from the layout id returned
 * by onCreate().
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.FragmentTab2Binding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class FragmentTab2 extends BaseNoModelFragment<FragmentTab2Binding> {

    /**
     * Argument keys for the hashid and for the banner position.
     */
    private static final String KEY_HASHID = "FragmentTab2";
    private static final String KEY_POS = "FragmentTab2Pos";
    /**
     * One shared instance so the load-more path can remove and re-add this exact decoration.
     */
    private GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 5, 8, 25);

    private TabAdapter adapter = new TabAdapter();

    /**
     * Set by the position switch in initView; they stay empty strings for any position without a
     * case.
     */
    private String url = "";
    private String name = "";

    /**
     * Next page to request, starting at 1; load more raises it, refresh resets it, a failed later
     * page lowers it.
     */
    private int page = 1;

    /**
     * hashid is passed on every call rather than kept in a field, so each caller reads it from
     * arguments.
     */
    private void getListData(String hashid) {
        // The captured page, not the live field, decides whether the reply replaces or appends.
        int loadPage = page;
        StkResApi.getTagResourceList(this,
                "http://api.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(loadPage, 12), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success && data != null && data.size() != 0) {
                    // As in the home tab, the page this request asked for decides, so a refresh
                    // that resets page does not turn a pending load-more reply into a replacement.
                    if (loadPage == 1) {
                        // A first-page reply replaces the grid and ends the refresh indicator.
                        adapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                        // Re-adding the shared decoration makes RecyclerView recompute offsets so
                        // appended items get spacing; removing first keeps it attached once.
                        mDataBinding.rvList.removeItemDecoration(decoration);
                        mDataBinding.rvList.addItemDecoration(decoration);
                    }
                } else {
                    // Failure, null and an empty page all take this branch, so reaching the end of
                    // the results ends up here too. The next load more asks for the same page again.
                    if (loadPage > 1 && page == loadPage) {
                        // Example: page 2 comes back empty while page is still 2, so page returns
                        // to 1 and the next load more requests 2 again.
                        page--;
                    }
                    // Both indicators end after 500 ms because this branch does not distinguish
                    // refresh from load more.
                    mDataBinding.refreshLayout.finishRefresh(500);
                    mDataBinding.refreshLayout.finishLoadMore(500);
                }

            }
        });
    }


    /**
     * pos selects the banner and texts in initView, where only 1, 2 and 3 have a case.
     */
    public static FragmentTab2 newInstance(@NonNull String hashid, int pos) {
        FragmentTab2 fragmentTab = new FragmentTab2();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HASHID, hashid);
        bundle.putInt(KEY_POS, pos);
        fragmentTab.setArguments(bundle);
        return fragmentTab;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The first page is requested before the adapter is attached; the reply fills the
            // adapter field, so it reaches the grid once attached.
            getListData(getArguments().getString(KEY_HASHID));
        }
        mDataBinding.rvList.setAdapter(adapter);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.addItemDecoration(decoration);
        adapter.setOnItemClickListener(this);
        //点击
        mDataBinding.iv.setOnClickListener(this);
        mDataBinding.clBriefIntroduction.setOnClickListener(this);

        // Positions without a case leave the banner and texts as the layout defines them.
        switch (getArguments().getInt(KEY_POS)) {
            case 1:
                mDataBinding.iv.setImageResource(R.drawable.afenzhigu);
                url = "http://cdn.example/douban1/3aed9825b2b0c66186316cdc335ebc0c.html";
                name = getString(R.string.tab1);
                mDataBinding.tvIntroductionTitle.setText(getString(R.string.tab1));
                mDataBinding.tvIntroductionDetails.setText(getString(R.string.tab1Details));
                break;
            case 2:
                mDataBinding.iv.setImageResource(R.drawable.aguaishoudianlgs);
                url = "http://cdn.example/douban1/dad0ca12e493aa50e62723c0c42aa7b9.html";
                name = getString(R.string.tab2);
                mDataBinding.tvIntroductionTitle.setText(getString(R.string.tab2));
                mDataBinding.tvIntroductionDetails.setText(getString(R.string.tab2Details));
                break;
            case 3:
                mDataBinding.iv.setImageResource(R.drawable.aqianniannvy);
                url = "http://cdn.example/douban1/f6906e8f4e873e373fe03c4c537e9978.html";
                name = getString(R.string.tab3);
                mDataBinding.tvIntroductionTitle.setText(getString(R.string.tab3));
                mDataBinding.tvIntroductionDetails.setText(getString(R.string.tab3Details));
                break;
        }
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Both handlers read the tag id from arguments again rather than caching it. Load more
        // advances page (a failed page rolls it back), and refresh resets it to 1.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                LogUtils.d(page);
                String hashid = getArguments().getString(KEY_HASHID);
                getListData(hashid);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                LogUtils.d(page);
                String hashid = getArguments().getString(KEY_HASHID);
                getListData(hashid);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cl_brief_introduction || viewId == R.id.iv) {
            BaseWebviewActivity.open(mContext, url, name);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // Inflates the layout id from onCreate() with data binding, not attached to the parent
        // since the fragment's view is added by the fragment manager, and stores the binding that
        // initView and the reply handler use.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), onCreate(), group, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads from this.adapter, the grid's only adapter, since the parameter of the same name
        // shadows the field.
        StkResBean bean = this.adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    /**
     * Loading starts in initView, so nothing is needed here.
     */
    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab2;
    }
}
