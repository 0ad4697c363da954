/*
 * Subclasses supply a layout id, an optional title view and two setup hooks, and onCreate calls
 * them in a fixed order. mDataBinding is set before initView, and initView runs before initData.
 * Clicks are routed only where a subclass registers this activity itself as the listener. A single
 * progress dialog, made on first use, serves both showDialog and dismissDialog.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.view.MyTitleView;

/**
 * Base of the app's activities: binds the layout of onCreate() into mDataBinding, then runs
 * initView() and initData(). Clicks go to onClickCallback and list item clicks to
 * onItemClickCallback; the title's back button closes the screen.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Null until onCreate binds the layout; it is set before initView and initData run.
     */
    public DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before setContentView; with isStatusBarTextDark() returning true it asks for dark
        // status bar icons.
        BarUtils.setStatusBarLightMode(this, isStatusBarTextDark());
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        MyTitleView title = getMyTitle();
        // getMyTitle may return null, as HomeActivity's does; then no back handler is set.
        if (title != null) {
            title.setClickIvBackListener(v -> onBackPressed());
        }
        initView();
        initData();
    }

    /**
     * Returns the layout resource id that DataBindingUtil inflates as the content view.
     */
    protected abstract int onCreate();

    public abstract MyTitleView getMyTitle();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // One dialog is made on first use and reused after that. It cannot be cancelled, so it
        // stays up until dismissDialog; a second call only changes its message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isStatusBarTextDark() {
        return true;
    }
}
