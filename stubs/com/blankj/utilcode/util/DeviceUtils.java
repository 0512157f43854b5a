package com.blankj.utilcode.util;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for AndroidUtilCode's DeviceUtils (obfuscated name i; not served by Maven Central),
 * written from this app's callers. a() = the device's unique id: the ANDROID_ID, or a random UUID
 * when there is none; the first answer is kept, so later calls return the same id.
 */
public final class i {

    private static final String PREFS = "utilcode";
    private static final String KEY = "unique_device_id";

    private i() {
    }

    public static synchronized String a() {
        SharedPreferences prefs = h0.app().getSharedPreferences(PREFS, 0);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = Settings.Secure.getString(h0.app().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
