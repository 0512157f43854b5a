package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for AndroidUtilCode's TimeUtils under its obfuscated name g0 (not served by Maven
 * Central), written from this app's callers. b(millis, pattern) formats epoch milliseconds.
 */
public final class g0 {

    private g0() {
    }

    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }
}
