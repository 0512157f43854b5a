package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Stand-in for AndroidUtilCode's Utils (obfuscated name h0; not served by Maven Central), written
 * from this app's callers. b(Application) = init: keeps the application and the stack of live
 * activities that a (ActivityUtils) reads, and applies the language chosen through r to every
 * activity as it is created.
 */
public final class h0 {

    private static Application app;
    /** Live activities, oldest first; the last one is the newest / most recently resumed. */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private h0() {
    }

    public static void b(Application application) {
        // A new application is a new process: nothing recorded for an earlier one carries over.
        app = application;
        ACTIVITIES.clear();
        h.KEY_CLICKS.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                r.applyTo(activity.getResources());
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    static Application app() {
        return app;
    }

    private static void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }
}
