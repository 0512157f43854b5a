/*
 * Process-wide singleton map of event channels keyed by string; posters and observers meet by
 * using the same key.
 */
package com.android.blackhole.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one LiveData per key, the same instance whichever overload asks for it.
 * An observer receives only what is posted after it subscribed, not the value that the key already holds.
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();

    /**
     * Keys are never removed, so a channel lives as long as the process.
     */
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Synchronized so two threads asking for a new key at once still share one instance; the class
     * argument only sets the generic type and is not checked.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new Event<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }

    /** Counts what is set, so that an observer skips the values set before it subscribed. */
    private static class Event<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            // Example: subscribing when version is 3 gives since 3; the stored value delivered on
            // activation is skipped, and the next setValue raises version to 4 and is passed on.
            int since = version;
            super.observe(owner, value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
