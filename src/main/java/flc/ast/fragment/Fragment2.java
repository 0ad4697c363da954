/*
 * Builds a copy-drawing screen with a looping banner of six fixed drawable pictures and a
 * three-column grid. Three tab buttons swap the grid's contents, each filling it from its own
 * hard-coded picture list. Tapping a banner page or a grid cell stores the chosen picture and a
 * title in PaintActivity's static fields and then opens that activity. The free-drawing button
 * opens it with only a title. initData selects the first tab with a delayed click, which relies on
 * the click listener and adapter that initView wires up, and the banner is started, stopped and
 * destroyed with the fragment's lifecycle.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.PaintActivity;
import flc.ast.adapter.Fragment2Adapter;
import flc.ast.adapter.Fragment2ImageAdapter;
import flc.ast.bean.CopyBean;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import xkh.iwara.dongyan.R;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    /**
     * Filled once by getBannerData and handed to both the banner adapter and its click listener,
     * so banner page positions index into this list.
     */
    private List<CopyBean> mBannerList = new ArrayList<>();
    /**
     * Shared backing list for the grid. Each tab handler clears it and then one get*Data method
     * refills it, so after a tap it holds only the tapped tab's items.
     */
    private List<CopyBean> mCopyBeanList = new ArrayList<>();
    private Fragment2Adapter fragment2Adapter = new Fragment2Adapter();

    /**
     * Adds six pictures, two taken from each tab list (second argument 2, 3 and 4 in pairs), then
     * configures the banner with them.
     */
    private void getBannerData() {
        mBannerList.add(new CopyBean(R.drawable.a002,2));
        mBannerList.add(new CopyBean(R.drawable.a003,2));

        mBannerList.add(new CopyBean(R.drawable.b009,3));
        mBannerList.add(new CopyBean(R.drawable.b010,3));

        mBannerList.add(new CopyBean(R.drawable.d007,4));
        mBannerList.add(new CopyBean(R.drawable.d018,4));

        setBannerControl(mBannerList);
    }


    /**
     * Appends 18 entries, all with second argument 4, and pushes the list to the adapter. It does
     * not clear first, so callers must empty mCopyBeanList beforehand or the previous tab's items
     * stay in front.
     */
    private void getDifficultData() {
        mCopyBeanList.add(new CopyBean(R.drawable.d001,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d002,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d003,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d004,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d005,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d006,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d007,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d008,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d009,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d010,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d011,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d012,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d013,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d014,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d015,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d016,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d017,4));
        mCopyBeanList.add(new CopyBean(R.drawable.d018,4));
        fragment2Adapter.setList(mCopyBeanList);
    }

    /**
     * Same pattern with 15 entries and second argument 2. This is the tab loaded at start-up
     * through the delayed click in initData.
     */
    private void getEasyData() {
        mCopyBeanList.add(new CopyBean(R.drawable.a001,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a002,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a003,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a004,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a005,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a006,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a007,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a008,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a009,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a010,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a011,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a012,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a013,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a014,2));
        mCopyBeanList.add(new CopyBean(R.drawable.a015,2));
        fragment2Adapter.setList(mCopyBeanList);
    }

    /**
     * Same pattern with 18 entries and second argument 3.
     */
    private void getMiddleData() {
        mCopyBeanList.add(new CopyBean(R.drawable.b001,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b002,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b003,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b004,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b005,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b006,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b007,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b008,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b009,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b010,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b011,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b012,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b013,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b014,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b015,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b016,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b017,3));
        mCopyBeanList.add(new CopyBean(R.drawable.b018,3));
        fragment2Adapter.setList(mCopyBeanList);
    }

    /**
     * Clears the selection and background on all three tabs, so each tab case in onClickCallback
     * can then highlight only the tapped one.
     */
    private void initControl() {
        mDataBinding.tvCopyEasy.setSelected(false);
        mDataBinding.tvCopyEasy.setBackground(null);
        mDataBinding.tvCopyMiddle.setSelected(false);
        mDataBinding.tvCopyMiddle.setBackground(null);
        mDataBinding.tvCopyDifficult.setSelected(false);
        mDataBinding.tvCopyDifficult.setBackground(null);
    }

    /**
     * Binds the banner to this fragment's lifecycle and gives it a new image adapter over
     * copyBeans, a circle indicator and a gallery-style layout.
     */
    private void setBannerControl(List<CopyBean> copyBeans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(new Fragment2ImageAdapter(copyBeans))
            .setIndicator(new CircleIndicator(mContext), false)
            .setBannerGalleryMZ(85, 0.85f);
        // Auto-scrolls every 3000 ms.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        // The handler looks up copyBeans by page position, so it depends on the adapter having
        // been built from that same list. It writes the page's picture and a title into
        // PaintActivity's static fields, then starts it.
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                PaintActivity.title = getString(R.string.mangaCopying);
                PaintActivity.paintIcon = copyBeans.get(position).getCopyIcon();
                startActivity(PaintActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        getBannerData();
        // After 100 ms the first tab is clicked programmatically, which goes through
        // onClickCallback. The easy tab is therefore highlighted and its 15 items loaded exactly
        // as a user tap would do it.
        mDataBinding.tvCopyEasy.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.tvCopyEasy.performClick();
            }
        }, 100);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // Routes taps on bound views to onClickCallback, which the delayed click posted in
        // initData depends on.
        mDataBinding.setClickListener(this);
        initControl();
        mDataBinding.rvCopy.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvCopy.addItemDecoration(new GridSpacingItemDecoration(3, 3, 5, 25));
        mDataBinding.rvCopy.setAdapter(fragment2Adapter);

        // Grid cell taps arrive in onItemClickCallback.
        fragment2Adapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab case resets all tabs, highlights its own, empties both the shared list and the
        // adapter's data, then refills from the matching get*Data. Example: after the 15-item
        // first tab, tapping the middle tab shows 18 items, not 33, because of the clear.
        switch (v.getId()) {
            case R.id.ivFreedom:
                // This path sets only the title and leaves PaintActivity.paintIcon at whatever
                // value an earlier banner or grid tap stored.
                PaintActivity.title = getString(R.string.freeDrawingBoard);
                startActivity(PaintActivity.class);
                break;
            case R.id.tvCopyEasy:
                initControl();
                mDataBinding.tvCopyEasy.setSelected(true);
                mDataBinding.tvCopyEasy.setBackgroundResource(R.drawable.axuanz);
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    fragment2Adapter.getData().clear();
                }
                getEasyData();
                break;
            case R.id.tvCopyMiddle:
                initControl();
                mDataBinding.tvCopyMiddle.setSelected(true);
                mDataBinding.tvCopyMiddle.setBackgroundResource(R.drawable.axuanz);
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    fragment2Adapter.getData().clear();
                }
                getMiddleData();
                break;
            case R.id.tvCopyDifficult:
                initControl();
                mDataBinding.tvCopyDifficult.setSelected(true);
                mDataBinding.tvCopyDifficult.setBackgroundResource(R.drawable.axuanz);
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    fragment2Adapter.getData().clear();
                }
                getDifficultData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner once the base class has torn down the view. While the view lives,
        // looping is driven by onStart and onStop.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        PaintActivity.title = getString(R.string.mangaCopying);
        // Takes the picture from the adapter's item at the tapped position, then hands it to
        // PaintActivity through its static field.
        PaintActivity.paintIcon = fragment2Adapter.getItem(position).getCopyIcon();
        startActivity(PaintActivity.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes auto-scroll whenever the fragment becomes visible, and onStop pauses it, so the
        // banner does not loop while hidden.
        this.mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mDataBinding.banner.stop();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
