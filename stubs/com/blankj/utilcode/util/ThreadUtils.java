package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AndroidUtilCode's ThreadUtils (obfuscated name k0; not served by Maven Central),
 * written from this app's callers. c = run on the main thread (at once when already there),
 * d = run on the main thread after a delay in milliseconds.
 */
public final class k0 {

    private k0() {
    }

    public static void c(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void d(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
