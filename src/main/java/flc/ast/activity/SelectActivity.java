/*
 * Media picker screen. Each static launcher stores the caller's type in a static field and passes
 * single or multiple choice, plus picture or video mode, as Intent extras. initView reads those
 * extras into fields and sets up a three-column grid. initData requests media permission, and once
 * it is granted, getData loads media on a background thread and hands the list to the adapter.
 * Item clicks track either one checked item or a list of checked items. The title bar's right icon
 * validates the selection and, for type 0x15, passes the chosen path to PicCartoonActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectAdapter;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.iwara.dongyan.R;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Every goTo method writes this before starting the activity, and onClickCallback reads it to
     * pick the next screen. Because it is static, the most recent launcher call wins.
     */
    public static int type;
    /**
     * These are the Intent extra keys. choice carries 1 for single choice or 2 for multiple
     * choice; video carries whether videos are listed instead of pictures.
     */
    public static final String choice = "choice";
    public static final String video = "video";
    private SelectAdapter selAdapter;
    /**
     * Holds the optional "Again" extra. None of the four launchers here put it, so it is null for
     * them, and in multiple mode fewer than two picks are then rejected.
     */
    private String again = "";
    /**
     * Index of the item last checked in single mode. It starts at 0, so the first click unchecks
     * item 0 before checking the clicked item.
     */
    private int oldPosition = 0;
    private List<SelectMediaEntity> selectMediaList = new ArrayList<>();
    /**
     * The item clicked most recently, in either mode. Single mode requires it to be non-null
     * before continuing.
     */
    private SelectMediaEntity selectMedia = null;
    /**
     * Kept in step with selectMediaList: each check adds the item's path and each uncheck removes
     * it.
     */
    private List<String> pathList = new ArrayList<>();
    private int choiceMode = 1;
    private boolean isVideo = false;

    public static void goToPicSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 1);
        intent.putExtra(video, false);
        context.startActivity(intent);
    }

    public static void goToPicMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 2);
        intent.putExtra(video, false);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 1);
        intent.putExtra(video, true);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 2);
        intent.putExtra(video, true);
        context.startActivity(intent);
    }


    /**
     * Runs MediaLoader on a background thread through RxUtil, passing 2 when isVideo is set and 1
     * otherwise. accept then replaces the adapter's data with the loaded list.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(isVideo ? MediaLoader.loadMedia(mContext, 2) : MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                selAdapter.setList(selectMediaEntities);
            }
        });
    }

    private void getPermission() {
        // Only a grant loads media. On denial, the grid stays empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_picture_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }

            @Override
            public void onDenied(boolean isAlwaysDenied) {
            }
        }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        Intent intent = getIntent();
        // If an extra is missing, the screen defaults to single choice and pictures.
        choiceMode = intent.getIntExtra(choice, 1);
        isVideo = intent.getBooleanExtra(video, false);
        selAdapter = new SelectAdapter(isVideo);
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);
        mDataBinding.setClickListener(this);
        again = getIntent().getStringExtra("Again");

        mDataBinding.title.setClickIvRightListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRight) {
            // Single choice needs a clicked item. Multiple choice needs at least two checked
            // items, unless the "Again" extra was supplied.
            if (choiceMode == 0x01) {
                if (selectMedia == null) {
                    ToastUtils.showShort(isVideo ? R.string.please_sel_vid : R.string.please_sel_pic);
                    return;
                }
            } else {
                if (selectMediaList.size() < 0x02 && again == null) {
                    ToastUtils.showShort(isVideo ? R.string.please_sel_min_vid : R.string.please_sel_min_pic);
                    return;
                }
            }
            // Only type 0x15 navigates; for any other type, passing validation does nothing
            // further. The path comes from selectMedia, the item clicked last.
            if (type == 0x15) {
                PicCartoonActivity.picCartoonPath = selectMedia.getPath();
                startActivity(PicCartoonActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // In single mode, the previous item is unchecked and refreshed before the new one is
        // checked. For example, clicking 4 after 1 unchecks 1 and checks 4, and clicking the same
        // item again leaves it checked.
        selectMedia = selAdapter.getItem(position);
        if (choiceMode == 0x01) {
            selAdapter.getItem(oldPosition).setChecked(false);
            adapter.notifyItemChanged(oldPosition);
            selAdapter.getItem(position).setChecked(true);
            oldPosition = position;
            adapter.notifyItemChanged(position);
        } else {
            // Multiple mode toggles the item and mirrors its new state into both lists.
            // List.remove uses equals and removes the first match.
            selAdapter.getItem(position).setChecked(!selAdapter.getItem(position).isChecked());
            adapter.notifyItemChanged(position);
            if (selAdapter.getItem(position).isChecked()) {
                selectMediaList.add(selAdapter.getItem(position));
                pathList.add(selAdapter.getItem(position).getPath());
            } else {
                selectMediaList.remove(selAdapter.getItem(position));
                pathList.remove(selAdapter.getItem(position).getPath());
            }
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }
}
