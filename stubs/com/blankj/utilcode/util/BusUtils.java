package com.blankj.utilcode.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidUtilCode's BusUtils (obfuscated name f_2; not served by Maven Central),
 * written from this app's callers. j(tag, arg) posts an event on this bus of its own, which keeps
 * the last event of each tag. The app's own bus is common.LiveDataBus; nothing in the app
 * subscribes here, so j hands the event on to nobody.
 */
public final class f_2 {

    private static final Map<String, Object> LAST_EVENTS = new ConcurrentHashMap<>();

    private f_2() {
    }

    public static void j(String tag, Object arg) {
        LAST_EVENTS.put(tag, arg);
    }
}
