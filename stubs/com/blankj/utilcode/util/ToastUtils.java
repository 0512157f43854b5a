package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for AndroidUtilCode's ToastUtils (not served by Maven Central; the app calls obfuscated
 * members), written from this app's callers. t = short toast of a text, s = short toast of a
 * string resource, r = long toast of a text; shown on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void t(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void s(int resId) {
        show(h0.app().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void r(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        k0.c(() -> Toast.makeText(h0.app(), text, duration).show());
    }
}
