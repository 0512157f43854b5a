package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode's ActivityUtils (obfuscated name a; not served by Maven Central),
 * written from this app's callers. Works on the activity stack that h0.b(Application) records.
 * f = top activity, k = start an activity by class, a = finish the activities of a class,
 * c = finish all activities.
 */
public final class a {

    private a() {
    }

    /** The newest live activity that is not finishing, or null. */
    public static Activity f() {
        for (int n = h0.ACTIVITIES.size() - 1; n >= 0; n--) {
            Activity activity = h0.ACTIVITIES.get(n);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static void k(Class<? extends Activity> cls) {
        Activity top = f();
        Context context = top != null ? top : h0.app();
        Intent intent = new Intent(context, cls);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void a(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(h0.ACTIVITIES)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public static void c() {
        List<Activity> activities = new ArrayList<>(h0.ACTIVITIES);
        for (int n = activities.size() - 1; n >= 0; n--) {
            activities.get(n).finish();
        }
    }
}
