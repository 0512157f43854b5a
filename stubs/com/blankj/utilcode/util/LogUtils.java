package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Stand-in for AndroidUtilCode's LogUtils (obfuscated name s; not served by Maven Central), written
 * from this app's callers. k logs at debug level, i at error level, s at warning level; the
 * arguments are joined with ", " and the tag is the calling class's simple name.
 */
public final class s {

    private s() {
    }

    public static void k(Object... contents) {
        Log.d(tag(), join(contents));
    }

    public static void i(Object... contents) {
        Log.e(tag(), join(contents));
    }

    public static void s(Object... contents) {
        Log.w(tag(), join(contents));
    }

    private static String tag() {
        String name = new Throwable().getStackTrace()[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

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
