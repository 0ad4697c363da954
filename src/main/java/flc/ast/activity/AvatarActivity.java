/*
 * Shows a three-column grid of avatar images, loaded from a tag resource list and reloaded by
 * pulling down. A picked image can be saved to public storage or downloaded privately and shared.
 * The static AvatarURL carries the chosen image: callers set it before launch, item clicks replace
 * it, and onDestroy resets it. mType records which button started a download, so the single shared
 * mCallback knows whether to share the result or show a saved toast.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.AvatarAdapter;
import flc.ast.databinding.ActivityAvatarBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import java.io.File;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import xkh.iwara.dongyan.R;

public class AvatarActivity extends BaseAc<ActivityAvatarBinding> {

    /**
     * Static so it can be set before the activity starts. It also fills the binding's title, and
     * both download paths fetch from it.
     */
    public static String AvatarURL = "";
    private int mType;
    private File file;

    private AvatarAdapter adapter = new AvatarAdapter();

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void initData() {
        // With no URL preset, the list is not loaded here; the grid stays empty until the user
        // pulls to refresh.
        if (TextUtils.isEmpty(AvatarURL)) {
            return;
        }

        mDataBinding.setTitle(AvatarURL);
        getAvatarData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.setClickListener(this);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvList.setAdapter(adapter);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, 8, 25));
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAvatarData();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_avatar;
    }

    @Override
    public void onClickCallback(View v) {
        // mType must be set before the download starts because mCallback reads it only on
        // completion. 2 means save to the gallery, 0 means share, and any other value does nothing
        // on completion.
        switch (v.getId()) {
            case R.id.id_download:
                mType = 2;
                checkPermissions();
                break;
            case R.id.iv_sharing:
                mType = 0;
                saveToPrivate();
                break;
        }
    }

    private void checkPermissions() {
        // The download runs only from onGranted; this code has no other path that starts it.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_download_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        download();
                    }
                }).request();
    }

    private void download() {
        showDialog(getString(R.string.saving));

        // The file name comes from the current milliseconds, so each public save gets a new ".jpg"
        // name instead of overwriting the last one.
        Downloader.newTask(this)
                .url(AvatarURL)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    private void saveToPrivate() {
        showDialog(getString(R.string.handling));

        // No public flag and no file name are given, so the downloader chooses where and under
        // what name the file goes; onComplete converts the returned Uri to a File for sharing.
        Downloader.newTask(this)
                .url(AvatarURL)
                .start(mCallback);
    }

    private void getAvatarData() {
        // The request parameters never change, so each refresh reloads the same list rather than
        // fetching a further page.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/J1st5VnGkEz", StkResApi.createParamMap(1, 9), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // This is an unchecked cast; obj may be null, which the condition below handles.
                List list = (List) obj;
                // On failure or an empty result, the adapter keeps its old items; the refresh ends
                // either way.
                if (success && list != null && list.size() != 0) {
                    adapter.setList(list);
                }
                mDataBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * onStart and onProgress are empty, so the dialog shown before each download is the only
     * progress indication until onComplete or onFail dismisses it.
     */
    private Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            switch (mType) {
                case 0:
                    // The file is kept in a field so that onDestroy can delete it after sharing.
                    file = UriUtil.uri2File(uri);
                    IntentUtil.shareImage(mContext, "", file);
                    break;
                case 2:
                    ToastUtils.showShort(getText(R.string.save_sys_gallery_tip));
                    break;
            }
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(cause.toString());
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Clicking only selects an image: the title and AvatarURL change, and nothing downloads
        // until a button is pressed.
        String url = this.adapter.getItem(position).getUrl();
        mDataBinding.setTitle(url);

        AvatarURL = url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static URL means the next launch loads nothing unless a caller sets it
        // again.
        AvatarURL = "";
        if (file!=null) {
            FileUtil.deleteFile(file);
        }
    }
}
