package com.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stand-in for AndroidUtilCode's LanguageUtils, written from this app's callers.
 * applyLanguage(locale) = apply the app's language: it is saved, set on the application's resources
 * at once, and set on every activity created afterwards (Utils calls applyTo); the app restarts its
 * screen itself.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class LanguageUtils {

    private static final String PREFS = "utilcode";
    private static final String KEY = "app_locale";

    private LanguageUtils() {
    }

    /**
     * Nothing is restarted here, whereas AndroidUtilCode's applyLanguage also relaunches the app's
     * screen.
     */
    public static void applyLanguage(Locale locale) {
        Utils.getApp().getSharedPreferences(PREFS, 0).edit().putString(KEY, locale.toLanguageTag()).apply();
        applyTo(Utils.getApp().getResources());
    }

    /** Sets the saved language, if any, on these resources. */
    static void applyTo(Resources resources) {
        String tag = Utils.getApp().getSharedPreferences(PREFS, 0).getString(KEY, null);
        if (tag == null) {
            return;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(tag));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
