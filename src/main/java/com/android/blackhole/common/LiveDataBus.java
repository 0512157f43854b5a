package com.android.blackhole.common;

import androidx.lifecycle.m;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one LiveData per key, the same instance whichever overload asks for it.
 * Like any LiveData it keeps the last value, so a new observer receives it.
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, m<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    public m<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> m<T> with(String key, Class<T> type) {
        m<Object> data = bus.get(key);
        if (data == null) {
            data = new m<>();
            bus.put(key, data);
        }
        return (m<T>) (m<?>) data;
    }
}
