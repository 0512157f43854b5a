package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for AndroidUtilCode's ToastUtils, written from this app's callers. showShort = short toast
 * of a text or of a string resource, showLong = long toast of a text; shown on the main thread.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
