package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidUtilCode's DebouncingUtils, written from this app's callers.
 * isValid(view, ms) / isValid(key, ms) answer false for a repeat within ms of the last accepted
 * click on the same view / key, true otherwise.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class DebouncingUtils {

    private static final Map<View, Long> VIEW_CLICKS = new WeakHashMap<>();
    static final Map<String, Long> KEY_CLICKS = new HashMap<>();

    private DebouncingUtils() {
    }

    public static boolean isValid(View view, long duration) {
        return valid(VIEW_CLICKS, view, duration);
    }

    public static boolean isValid(String key, long duration) {
        return valid(KEY_CLICKS, key, duration);
    }

    private static synchronized <K> boolean valid(Map<K, Long> clicks, K key, long duration) {
        long now = SystemClock.elapsedRealtime();
        Long last = clicks.get(key);
        if (last != null && now - last < duration) {
            return false;
        }
        clicks.put(key, now);
        return true;
    }
}
