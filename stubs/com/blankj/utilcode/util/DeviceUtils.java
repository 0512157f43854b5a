package com.blankj.utilcode.util;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for AndroidUtilCode's DeviceUtils, written from this app's callers. getUniqueDeviceId()
 * = the ANDROID_ID, or a random UUID when there is none; the first answer is kept, so later calls
 * return the same id.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class DeviceUtils {

    private static final String PREFS = "utilcode";
    private static final String KEY = "unique_device_id";

    private DeviceUtils() {
    }

    public static synchronized String getUniqueDeviceId() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences(PREFS, 0);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            // The raw ANDROID_ID is returned, whereas AndroidUtilCode returns a prefixed UUID
            // derived from it.
            id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
