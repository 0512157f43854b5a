package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidUtilCode's ActivityUtils, written from this app's callers. Works on the
 * activity stack that Utils.init(Application) records. getTopActivity, startActivity(Class) (from the
 * top activity, or the application in a new task), finishActivity(Class) (every activity of that
 * class), finishAllActivities.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The newest live activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        for (int n = Utils.ACTIVITIES.size() - 1; n >= 0; n--) {
            Activity activity = Utils.ACTIVITIES.get(n);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public static void startActivity(Class<? extends Activity> cls) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, cls);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int n = activities.size() - 1; n >= 0; n--) {
            activities.get(n).finish();
        }
    }
}
