package com.blankj.utilcode.util;

/**
 * Stand-in for AndroidUtilCode's AppUtils, written from this app's callers. exitApp() finishes every
 * activity. It never calls System.exit (the real one does, which would end the test JVM).
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void exitApp() {
        ActivityUtils.finishAllActivities();
    }
}
