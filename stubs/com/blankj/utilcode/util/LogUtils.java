package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Stand-in for AndroidUtilCode's LogUtils, written from this app's callers. d logs at debug level,
 * e at error level, w at warning level; the arguments are joined with ", " and the tag is the
 * calling class's simple name.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), join(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), join(contents));
    }

    public static void w(Object... contents) {
        Log.w(tag(), join(contents));
    }

    private static String tag() {
        String name = new Throwable().getStackTrace()[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Joins the arguments onto one line under a plain tag, while the library by default adds a
     * bordered head naming the thread and the caller.
     */
    private static String join(Object[] contents) {
        StringBuilder builder = new StringBuilder();
        for (Object content : contents) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(content);
        }
        return builder.toString();
    }
}
