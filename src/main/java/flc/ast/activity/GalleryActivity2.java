/*
 * Lists images stored in the app's internal "myGallery" folder in a two-column grid, and rebuilds
 * the list from disk in every onResume so deletions and new files show up on return. Tapping the
 * selector child deletes the file and removes its item, and tapping an item hands its path to
 * SeePicActivity through the static seePicPath. A long press marks an item as selected.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.GalleryAdapter;
import flc.ast.bean.GalleryBean;
import flc.ast.databinding.ActivityGalleryBinding;
import flc.ast.utils.GridSpacingItemDecoration2;
import flc.ast.view.MyTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import xkh.iwara.dongyan.R;

public class GalleryActivity2 extends BaseAc<ActivityGalleryBinding>
        implements OnItemChildClickListener, OnItemLongClickListener {

    private int flag;
    private GalleryAdapter mGalleryAdapter;
    private List<GalleryBean> mGalleryBeanList;

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mGalleryBeanList = new ArrayList<>();
        flag = 1;
        // The title bar's left icon is replaced with this activity's own drawable resource.
        mDataBinding.title.setIvLeftDrawableResId(R.drawable.awodxk);
        mDataBinding.rvGallery.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvGallery.addItemDecoration(new GridSpacingItemDecoration2(2, 10, true));
        mGalleryAdapter = new GalleryAdapter();
        mDataBinding.rvGallery.setAdapter(mGalleryAdapter);
        mGalleryAdapter.setOnItemClickListener(this);
        mGalleryAdapter.addChildClickViewIds(R.id.ivGallerySelector);
        mGalleryAdapter.setOnItemLongClickListener(this);
        mGalleryAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_gallery;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The path must be read before removeAt, since removal shifts later items into this
        // position.
        FileUtils.delete(mGalleryAdapter.getData().get(position).getGalleryPath());
        mGalleryAdapter.removeAt(position); //删除当前图片
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static path has to be set before startActivity, because SeePicActivity reads it when
        // it opens.
        SeePicActivity.seePicPath = mGalleryAdapter.getItem(position).getGalleryPath();
        startActivity(SeePicActivity.class);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Selection is only turned on here; no code in this class turns it off.
        mGalleryAdapter.getItem(position).setSelected(true);
        mGalleryAdapter.notifyItemChanged(position);

        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied first so each resume rebuilds it from disk instead of appending
        // duplicates.
        mGalleryBeanList.clear();
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myGallery");
        // An empty folder skips the loop but still reaches setList, leaving the grid empty.
        if (files.size() != 0) {
            for (File file : files) {
                mGalleryBeanList.add(new GalleryBean(file.getPath()));
            }
        }
        mGalleryAdapter.setList(mGalleryBeanList); //更新读取到的图片
    }
}
