package com.lxj.xpopup.a;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's XPopup.Builder (obfuscated name com.lxj.xpopup.a.a_2; not served by Maven
 * Central), written from this app's callers. b(boolean) is taken as isDestroyOnDismiss (the one
 * option the app sets; its real meaning is not visible from the app); a(popup) = asCustom: gives the
 * options to the popup, which the app then shows itself with H().
 */
public class a_2 {

    private boolean destroyOnDismiss;

    public a_2(Context context) {
    }

    public a_2 b(boolean destroyOnDismiss) {
        this.destroyOnDismiss = destroyOnDismiss;
        return this;
    }

    public BasePopupView a(BasePopupView popup) {
        popup.destroyOnDismiss = destroyOnDismiss;
        return popup;
    }
}
