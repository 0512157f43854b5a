package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidUtilCode's BarUtils (obfuscated name e_2; not served by Maven Central),
 * written from this app's callers. a(View) adds the status bar height to the view's top margin, so
 * a screen's top bar clears the status bar.
 */
public final class e_2 {

    private e_2() {
    }

    public static void a(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += statusBarHeight();
        view.setLayoutParams(params);
    }

    private static int statusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
