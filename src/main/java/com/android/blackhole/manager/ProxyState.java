/*
 * A single shared static int that starts at 0 and is read and written directly.
 */
package com.android.blackhole.manager;

/**
 * Proxy status as last reported: 0 idle, 1 connecting, 2 connected, 3 disconnecting, 4 invalid.
 */
public final class ProxyState {
    public static int status;

    private ProxyState() {
    }
}
