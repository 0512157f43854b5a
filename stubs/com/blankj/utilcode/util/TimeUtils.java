package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Stand-in for AndroidUtilCode's TimeUtils (not served by Maven Central), written from this app's
 * callers. The obfuscated spelling of the same class is g0.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
