/*
 * A single shared static string, null until some code assigns it.
 */
package com.android.blackhole.manager;

/**
 * The sn of the line picked in the line list.
 */
public final class GlobalState {
    public static String text;

    private GlobalState() {
    }
}
