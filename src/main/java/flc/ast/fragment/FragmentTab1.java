/*
 * Builds a home screen with three lists. The first is a horizontal row of up to nine resources
 * from a fixed tag. The second is a horizontal row of ten drawing templates drawn at random from a
 * built-in set. The third is a two-column grid of resources for the hashid passed in arguments,
 * paged twelve at a time through pull-to-refresh and load more. initData fills all three lists,
 * and initView wires their adapters, layout managers, spacing and clicks. The field page is shared
 * between the refresh listener and the grid's reply handler, which compares it with the page each
 * request captured.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.PaintActivity;
import flc.ast.adapter.Tab1_list1_Adapter;
import flc.ast.adapter.Tab1_list2_Adapter;
import flc.ast.adapter.TabAdapter;
import flc.ast.bean.CopyBean;
import flc.ast.databinding.FragmentTab1Binding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import xkh.iwara.dongyan.R;

public class FragmentTab1 extends BaseNoModelFragment<FragmentTab1Binding> {
    /**
     * Argument key for the hashid; newInstance writes it and initData reads it back.
     */
    private static final String KEY_HASHID = "FragmentTab1";
    private String hashid;
    /**
     * A single shared instance, so the grid's load-more path can remove and re-add exactly this
     * decoration; the constructor values are passed as they stand.
     */
    private GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 5, 8, 25);
    /**
     * Template pool for the second row; getListData2 appends the built-in set to it on each call
     * and then samples from it.
     */
    private List<CopyBean> mCopyBeanList = new ArrayList<>();
    private Tab1_list1_Adapter list1Adapter = new Tab1_list1_Adapter();//第一列表
    private TabAdapter list3Adapter = new TabAdapter();//第三列表
    private Tab1_list2_Adapter list2Adapter = new Tab1_list2_Adapter();//第二列表

    /**
     * Page and title opened by the banner and intro card; initView sets them and onClickCallback
     * uses them.
     */
    private String url = "";
    private String name = "";

    /**
     * Next grid page to request, starting at 1; onLoadMore increments it, onRefresh resets it, and
     * a failed later page steps it back.
     */
    private int page = 1;

    /**
     * Requests page 1 with 9 items from a fixed tag path and puts the reply into the first row; on
     * failure, null or an empty list the row keeps what it already shows.
     */
    private void getListData1() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/XGEAfi91HGr",
                StkResApi.createParamMap(1, 9), false, new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                        if (success && data != null && data.size() != 0) {
                            list1Adapter.setList(data);
                        }
                    }
                });
    }

    private void getListData2() {
        // Three groups of 18, 15 and 18 entries add 51 templates per call, each pairing a drawable
        // with a number.
        mCopyBeanList.add(new CopyBean(R.drawable.b001, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b002, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b003, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b004, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b005, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b006, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b007, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b008, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b009, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b010, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b011, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b012, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b013, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b014, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b015, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b016, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b017, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b018, 3));

        mCopyBeanList.add(new CopyBean(R.drawable.a001, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a002, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a003, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a004, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a005, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a006, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a007, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a008, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a009, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a010, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a011, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a012, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a013, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a014, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a015, 2));

        mCopyBeanList.add(new CopyBean(R.drawable.d001, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d002, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d003, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d004, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d005, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d006, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d007, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d008, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d009, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d010, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d011, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d012, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d013, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d014, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d015, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d016, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d017, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d018, 4));

        // 随机获取十张
        Set<CopyBean> copyBeanSet = new HashSet<>();
        Random random = new Random();

        // 随机选择十个不相同的元素
        while (copyBeanSet.size() < 10) {
            // The HashSet drops a pick equal to one already held, as judged by CopyBean's own
            // equality, so a repeated index just costs another draw until ten are held.
            int index = random.nextInt(mCopyBeanList.size());
            copyBeanSet.add(mCopyBeanList.get(index));
        }

        // 将随机选择的元素添加到列表中
        List<CopyBean> randomCopyBeans = new ArrayList<>(copyBeanSet);
        // setList replaces the row, so each call shows a fresh ten; HashSet iteration order, not
        // pick order, decides how they are arranged.
        list2Adapter.setList(randomCopyBeans);
    }

    private void getListData3() {
        // Capturing page here ties the reply to this request, because onLoadMore or onRefresh may
        // change page before the reply arrives.
        int loadPage = page;
        StkResApi.getTagResourceList(this,
                "http://api.example/api/tag/getTagResourceList/" + this.hashid,
                StkResApi.createParamMap(loadPage, 12), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success && data != null && data.size() != 0) {
                    // The page this request asked for decides, so a refresh that resets page in
                    // between does not turn a late load-more reply into a replacement.
                    if (loadPage == 1) {
                        // A first-page reply replaces the whole grid and ends the refresh
                        // indicator.
                        list3Adapter.setList(data);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        list3Adapter.addData(data);
                        mDataBinding.refreshLayout.finishLoadMore();
                        // Removing and re-adding the shared decoration makes RecyclerView
                        // recompute item offsets so appended items get spacing; adding it without
                        // removing would attach the same decoration twice.
                        mDataBinding.rvList3.removeItemDecoration(decoration);
                        mDataBinding.rvList3.addItemDecoration(decoration);
                    }
                } else {
                    // Covers failure, null and empty pages alike, including running past the last
                    // page. A later page that did not come is asked for again by the next load more.
                    if (loadPage > 1 && page == loadPage) {
                        // Example: page 3 fails while page is still 3, so page becomes 2 and the
                        // next load more asks for 3 again. If a refresh set page to 1 in the
                        // meantime, page no longer equals 3 and is left alone. Page 1 never steps
                        // back to 0.
                        page--;
                    }
                    // Both indicators are ended after 500 ms, since this branch serves refresh and
                    // load more alike and stops whichever is running.
                    mDataBinding.refreshLayout.finishRefresh(500);
                    mDataBinding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }


    /**
     * The tag id goes into arguments so it comes back when the system re-creates the fragment.
     */
    public static FragmentTab1 newInstance(@NonNull String hashid) {
        FragmentTab1 fragmentTab = new FragmentTab1();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HASHID, hashid);
        fragmentTab.setArguments(bundle);
        return fragmentTab;
    }


    @Override
    public int onCreate() {
        // Layout resource id that backs this fragment's data binding.
        return R.layout.fragment_tab1;
    }

    @Override
    public void initData() {
        // hashid must be set before getListData3, which builds the grid's request path from it;
        // the arguments bundle is expected here because newInstance sets it.
        hashid = getArguments().getString(KEY_HASHID);
        getListData1();
        getListData2();
        getListData3();
    }

    @Override
    public void initView() {
        //点击
        mDataBinding.tvReplaceIt.setOnClickListener(this);//换一批
        mDataBinding.iv.setOnClickListener(this);
        mDataBinding.clBriefIntroduction.setOnClickListener(this);

        //第一列表
        mDataBinding.rvList1.setAdapter(list1Adapter);
        mDataBinding.rvList1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvList1.addItemDecoration(new HorizontalSpacingItemDecoration(19));

        //第二列表
        mDataBinding.rvList2.setAdapter(list2Adapter);
        mDataBinding.rvList2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvList2.addItemDecoration(new HorizontalSpacingItemDecoration(6));

        //第三列表
        mDataBinding.rvList3.setAdapter(list3Adapter);
        mDataBinding.rvList3.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The grid gets the shared decoration instance that the load-more path later removes and
        // re-adds.
        mDataBinding.rvList3.addItemDecoration(decoration);

        // All three adapters report to one onItemClickCallback, which tells them apart by
        // comparing adapter identity.
        list1Adapter.setOnItemClickListener(this);
        list2Adapter.setOnItemClickListener(this);
        list3Adapter.setOnItemClickListener(this);

        mDataBinding.iv.setImageResource(R.drawable.abanner);
        mDataBinding.tvIntroductionTitle.setText(R.string.tab0);
        mDataBinding.tvIntroductionDetails.setText(R.string.tab0Details);
        // name and url are fixed for this tab and back both the banner image and the intro card.
        name = getString(R.string.tab0);
        url = "http://cdn.example/douban1/f20b41957ac3909fefd1be93b34bfe68.html";

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Load more advances page before loading (a failed page rolls it back). Refresh resets page
        // to 1 so the reply replaces the grid instead of appending.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                LogUtils.d(page);
                getListData3();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                LogUtils.d(page);
                getListData3();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // The banner image and the intro card open the same web page, while the replace text
        // redraws ten templates into the second row.
        if (viewId == R.id.cl_brief_introduction || viewId == R.id.iv) {
            BaseWebviewActivity.open(mContext, url, name);
        } else if (viewId == R.id.tvReplaceIt) {
            getListData2();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == list1Adapter) {
            StkResBean bean = list1Adapter.getItem(position);
            BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
        } else if (adapter == list2Adapter) {
            // PaintActivity receives its title and drawable through static fields, so both are
            // assigned before the activity is started.
            PaintActivity.title = getString(R.string.mangaCopying);
            PaintActivity.paintIcon = list2Adapter.getItem(position).getCopyIcon();
            startActivity(PaintActivity.class);
        } else {
            // Any adapter other than the first two rows is taken to be the grid's.
            StkResBean bean2 = list3Adapter.getItem(position);
            BaseWebviewActivity.open(mContext, bean2.getUrl(), bean2.getName());
        }
    }
}
