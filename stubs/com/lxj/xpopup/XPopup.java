package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's entry class, only its Builder (not served by Maven Central), written from
 * this app's callers. The one option the app sets is taken as isDestroyOnDismiss (its real meaning
 * is not visible from the app); asCustom gives the options to the popup, which the app then shows
 * itself with H().
 */
public class XPopup {

    public static class Builder {

        private boolean destroyOnDismiss;

        /**
         * The context is ignored here, unlike XPopup's Builder, which keeps it for the popups it
         * builds.
         */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.destroyOnDismiss = destroyOnDismiss;
            return popup;
        }
    }
}
