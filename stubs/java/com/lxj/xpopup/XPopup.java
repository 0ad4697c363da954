// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private PopupPosition popupPosition;
        private boolean isDestroyOnDismiss;
        private View atView;
        private boolean hasShadowBg = true;

        /**
         * The context is ignored here, while the library's Builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupPosition = popupPosition;
            popup.isDestroyOnDismiss = isDestroyOnDismiss;
            popup.atView = atView;
            popup.hasShadowBg = hasShadowBg;
            return popup;
        }
    }
}
