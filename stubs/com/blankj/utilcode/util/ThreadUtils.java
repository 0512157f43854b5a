package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AndroidUtilCode's ThreadUtils, written from this app's callers. runOnUiThread = run
 * on the main thread (at once when already there), runOnUiThreadDelayed = run on the main thread
 * after a delay in milliseconds.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
