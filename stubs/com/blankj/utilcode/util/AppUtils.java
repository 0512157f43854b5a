package com.blankj.utilcode.util;

/**
 * Stand-in for AndroidUtilCode's AppUtils (obfuscated name d_2; not served by Maven Central),
 * written from this app's callers. a() = exit the app: finishes every activity. It never calls
 * System.exit.
 */
public final class d_2 {

    private d_2() {
    }

    public static void a() {
        a.c();
    }
}
