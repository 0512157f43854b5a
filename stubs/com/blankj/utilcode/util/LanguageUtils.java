package com.blankj.utilcode.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stand-in for AndroidUtilCode's LanguageUtils (obfuscated name r; not served by Maven Central),
 * written from this app's callers. c(locale) = apply the app's language: it is saved, set on the
 * application's resources at once, and set on every activity created afterwards (h0 calls
 * applyTo); the app restarts its screen itself.
 */
public final class r {

    private static final String PREFS = "utilcode";
    private static final String KEY = "app_locale";

    private r() {
    }

    public static void c(Locale locale) {
        h0.app().getSharedPreferences(PREFS, 0).edit().putString(KEY, locale.toLanguageTag()).apply();
        applyTo(h0.app().getResources());
    }

    /** Sets the saved language, if any, on these resources. */
    static void applyTo(Resources resources) {
        String tag = h0.app().getSharedPreferences(PREFS, 0).getString(KEY, null);
        if (tag == null) {
            return;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(tag));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
