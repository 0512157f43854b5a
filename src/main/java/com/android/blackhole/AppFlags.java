/*
 * Holds a single shared constant flag, ENABLED, fixed to Boolean.TRUE.
 */
package com.android.blackhole;

public final class AppFlags {
    public static final Boolean ENABLED = Boolean.TRUE;
}
