// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

/** Placed next to the anchor, left-aligned with it: just above it for PopupPosition.Top, else just below. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams lp, ViewGroup window) {
        int[] a = new int[2], w = new int[2];
        atView.getLocationInWindow(a);
        window.getLocationInWindow(w);
        lp.leftMargin = a[0] - w[0];
        if (popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = window.getHeight() - (a[1] - w[1]);
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = a[1] - w[1] + atView.getHeight();
        }
    }
}
