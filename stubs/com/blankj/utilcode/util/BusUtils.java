package com.blankj.utilcode.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidUtilCode's BusUtils, written from this app's callers. post(tag, arg) posts an
 * event on this bus of its own, which keeps the last event of each tag. The app's own bus is
 * common.LiveDataBus; nothing in the app subscribes here, so post hands the event on to nobody.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class BusUtils {

    private static final Map<String, Object> LAST_EVENTS = new ConcurrentHashMap<>();

    private BusUtils() {
    }

    public static void post(String tag, Object arg) {
        // A plain post keeps the event here, whereas AndroidUtilCode keeps an event only for
        // postSticky.
        LAST_EVENTS.put(tag, arg);
    }
}
