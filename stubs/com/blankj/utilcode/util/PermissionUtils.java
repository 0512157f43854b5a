package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode's PermissionUtils, written from this app's callers:
 * PermissionUtils.permission(permissions).callback(callback).request(). request() checks the
 * permissions; when all are granted the callback's onGranted(granted) runs; otherwise the missing
 * ones are requested from the top activity and onDenied(deniedForever, denied) runs with them (a
 * later request, once the user has granted them, answers onGranted).
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class PermissionUtils {

    /** onGranted = all granted, onDenied = some denied. */
    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    private static final int REQUEST_CODE = 0x7e11;

    private final String[] permissions;
    private FullCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            top.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
        // Answers onDenied at once, before the user replies, and deniedForever is always empty;
        // the library waits for the result of its own request activity and then sorts refused
        // permissions into denied and denied-forever.
        callback.onDenied(new ArrayList<>(), denied);
    }
}
