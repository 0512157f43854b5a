package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode's PermissionUtils (obfuscated name v; not served by Maven Central),
 * written from this app's callers: v.x(permissions).n(callback).z(). z() checks the permissions;
 * when all are granted the callback's a(granted) runs; otherwise the missing ones are requested
 * from the top activity and b(deniedForever, denied) runs with them (a later request, once the
 * user has granted them, answers a).
 */
public final class v {

    /** PermissionUtils.FullCallback: a = all granted, b = some denied. */
    public interface b {
        void a(List<String> granted);

        void b(List<String> deniedForever, List<String> denied);
    }

    private static final int REQUEST_CODE = 0x7e11;

    private final String[] permissions;
    private b callback;

    private v(String[] permissions) {
        this.permissions = permissions;
    }

    public static v x(String... permissions) {
        return new v(permissions);
    }

    public v n(b callback) {
        this.callback = callback;
        return this;
    }

    public void z() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(h0.app(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.a(granted);
            return;
        }
        Activity top = a.f();
        if (top != null) {
            top.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
        callback.b(new ArrayList<>(), denied);
    }
}
