package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Stand-in for AndroidUtilCode's Utils, written from this app's callers. init(Application) keeps the
 * application and the stack of live activities that ActivityUtils reads, and applies the language
 * chosen through LanguageUtils to every activity as it is created.
 *
 * The classes of this package stand in for com.blankj:utilcodex although Maven Central serves it
 * (1.31.1, an AAR): its AppUtils.exitApp calls System.exit, which would end the JVM that hosts the
 * Robolectric tests, and its PermissionUtils and ToastUtils need the activity and resources
 * declared in the AAR's manifest, which this aapt build does not merge.
 */
public final class Utils {

    private static Application app;
    /** Live activities, oldest first; the last one is the newest / most recently resumed. */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    public static void init(Application application) {
        // A new application is a new process: nothing recorded for an earlier one carries over.
        app = application;
        ACTIVITIES.clear();
        DebouncingUtils.KEY_CLICKS.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LanguageUtils.applyTo(activity.getResources());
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

    /**
     * Returns null before init, whereas the library's public getApp looks the application up by
     * reflection.
     */
    static Application getApp() {
        return app;
    }

    private static void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }
}
