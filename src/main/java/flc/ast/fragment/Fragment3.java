/*
 * Shows a paged three-column grid of avatar entries fetched from a tag resource API, with
 * pull-to-refresh and load-more, beneath a banner whose page dots are built in code. initData
 * sends two independent requests: one fills the banner and creates the dot indicator, the other
 * fills the grid for the current page. The page counter is shared by the refresh listener, which
 * sets it, and the result callback, which rolls it back on failure. Banner page changes arrive
 * through this class's OnPageChangeListener methods and move the selected dot. Tapping a grid item
 * stores its URL in AvatarActivity's static field and opens that activity.
 */
package flc.ast.fragment;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.AvatarActivity;
import flc.ast.adapter.AvatarAdapter;
import flc.ast.adapter.Fragment3BannerAdapter;
import flc.ast.databinding.Fragment3Binding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.IndicatorView;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import xkh.iwara.dongyan.R;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> implements OnPageChangeListener {
    /**
     * The 1-based page number sent to the resource API. Load-more increments it (a failed or empty
     * page rolls it back) and refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Null until the banner request succeeds; onPageSelected reads its children and drawables.
     */
    private IndicatorView indicator;
    private AvatarAdapter adapter = new AvatarAdapter();
    private Fragment3BannerAdapter bannerAdapter = new Fragment3BannerAdapter(null);
    /**
     * Kept as a field so the same instance can be removed and re-added after each appended page.
     */
    private GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 5, 8, 25);


    private void getAvatarData() {
        // Captures the page being requested, so the callback can tell a first page from a later
        // one and roll back only its own increment.
        int loadPage = page;
        StkResApi.getTagResourceList(this, "http://res.api.example/api/tag/getTagResourceList/aoaz30xuTLW",
                StkResApi.createParamMap(loadPage, 9), false, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List avatarBeans = (List) obj;
                        if (success && avatarBeans != null && avatarBeans.size() != 0) {
                            // Page 1 replaces the grid contents and ends a refresh. Later pages
                            // append and end a load-more.
                            if (loadPage == 1) {
                                adapter.setList(avatarBeans);
                                mDataBinding.refreshLayout.finishRefresh();

                            } else {
                                adapter.addData(avatarBeans);
                                mDataBinding.refreshLayout.finishLoadMore();
                                // Removing and re-adding the same decoration makes the
                                // RecyclerView recompute item offsets, so the appended items get
                                // their spacing.
                                mDataBinding.rvList.removeItemDecoration(decoration);
                                mDataBinding.rvList.addItemDecoration(decoration);
                            }
                        } else {
                            // Rolls back the load-more increment only if no newer request has
                            // changed page since. Example: load-more raises page to 3, the request
                            // fails, and page is still 3, so it drops to 2 and the next load-more
                            // asks for 3 again. A page 1 failure never rolls back.
                            if (loadPage > 1 && page == loadPage) {
                                page--;
                            }
                            // A failed or empty result may come from either gesture, so both the
                            // refresh and the load-more are finished, each after a 500 ms delay.
                            mDataBinding.refreshLayout.finishRefresh(500);
                            mDataBinding.refreshLayout.finishLoadMore(500);
                        }
                    }
                });
    }


    private void getBannerData() {
        // Requests the banner items once. On failure nothing is built, so indicator stays null.
        StkResApi.getTagResourceList(this, "http://res.api.example/api/tag/getTagResourceList/qfgDPBW04Gg",
                StkResApi.createParamMap(1, 3),
                new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List avatarBeans = (List) obj;
                        if (success && avatarBeans != null && avatarBeans.size() != 0) {
                            int size = avatarBeans.size();
                            Drawable selectDrawable = mActivity.getDrawable(R.drawable.banneer_select);
                            Drawable unselectDrawable = mActivity.getDrawable(R.drawable.banneer_no_select);
                            IndicatorView indicatorView = new IndicatorView(mContext);
                            indicatorView.selectDrawable = selectDrawable;
                            indicatorView.unselectDrawable = unselectDrawable;
                            indicatorView.unselectAlpha = 1.0F;
                            // one dot per banner page, the first one selected
                            for (int i = 0; i < size; i++) {
                                AppCompatImageView dot = new AppCompatImageView(indicatorView.context);
                                LinearLayout.LayoutParams dotParams = new LinearLayoutCompat.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Puts a 6 dp gap before every dot except the first. Example:
                                // three items give a dot at the start edge, then two more, each 6
                                // dp after the previous one.
                                dotParams.leftMargin = i == 0 ? 0 : SizeUtils.dp2px(6.0F);
                                dot.setLayoutParams(dotParams);
                                dot.setBackgroundDrawable(i == 0 ? selectDrawable : unselectDrawable);
                                dot.setAlpha(1.0F);
                                indicatorView.addView(dot);
                            }
                            indicator = indicatorView;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            indicator.setLayoutParams(params);
                            // Each successful call adds another indicator to the container, and
                            // initData is the only caller here.
                            mDataBinding.indicatorView.addView(indicator);

                            mDataBinding.banner.setAdapter(bannerAdapter);
                            mDataBinding.banner.setDatas(avatarBeans);
                            // The click listener is given this fragment, and the banner's data
                            // comes from the same list that was used to count the dots.
                            mDataBinding.banner.setOnBannerListener(new Fragment3BannerListener(Fragment3.this));
                        }
                    }
                });
    }

    @Override
    public void initData() {
        getBannerData();
        getAvatarData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.banner.addOnPageChangeListener(this);
        // Item taps reach onItemClickCallback.
        adapter.setOnItemClickListener(this);
        mDataBinding.rvList.setAdapter(adapter);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.addItemDecoration(decoration);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the page before the request; getAvatarData lowers it again if that page
                // comes back failed or empty.
                page += 1;
                getAvatarData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so the callback replaces the grid contents rather
                // than appending.
                page = 1;
                getAvatarData();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Uses this.adapter, the field, because the parameter named adapter shadows it.
        AvatarActivity.AvatarURL = this.adapter.getItem(position).getUrl();
        startActivity(AvatarActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * No work is done while scrolling; only the final page selection moves the dot.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets every dot to the unselected look, then marks the dot at position. This assumes indicator
     * was set by a successful banner load and that position is below the dot count.
     */
    @Override
    public void onPageSelected(int position) {
        int childCount = indicator.getChildCount();
        for (int index = 0; index < childCount; index++) {
            AppCompatImageView child = (AppCompatImageView) indicator.getChildAt(index);
            child.setBackgroundDrawable(indicator.unselectDrawable);
            child.setAlpha(indicator.unselectAlpha);
        }
        AppCompatImageView selected = (AppCompatImageView) indicator.getChildAt(position);
        selected.setBackgroundDrawable(indicator.selectDrawable);
        selected.setAlpha(1.0F);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
