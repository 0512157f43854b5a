package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for AndroidUtilCode's ToastUtils, written from this app's callers, under the short member
 * names the app calls: t = short toast of a text, s = short toast of a string resource, r = long
 * toast of a text (the library's showShort/showLong); shown on the main thread.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void t(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void s(int resId) {
        show(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void r(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Each call shows a new toast without cancelling the one on screen, which the library's
     * ToastUtils does first.
     */
    private static void show(CharSequence text, int duration) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
