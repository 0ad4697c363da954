// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A full-window layer over the anchor's activity content that holds the popup's content view.
 * A tap on the layer outside the content dismisses the popup.
 */
public class BasePopupView extends FrameLayout {
    public PopupPosition popupPosition;
    public boolean isDestroyOnDismiss;
    public View atView;
    public boolean hasShadowBg = true;
    private View content;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and shown for the first time. */
    protected void onCreate() {
    }

    protected void beforeDismiss() {
    }

    /** Sets gravity and margins of the content inside the window's content frame. */
    protected void place(LayoutParams lp, ViewGroup window) {
    }

    public void show() {
        if (getParent() != null) return;
        ViewGroup window = atView.getRootView().findViewById(android.R.id.content);
        boolean create = content == null;
        if (create) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            addView(content);
        }
        place((LayoutParams) content.getLayoutParams(), window);
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0);
        window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (create) onCreate();
    }

    public void dismiss() {
        if (getParent() == null) return;
        beforeDismiss();
        ((ViewGroup) getParent()).removeView(this);
        if (isDestroyOnDismiss) {
            removeAllViews();
            content = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) dismiss();
        return true;
    }
}
