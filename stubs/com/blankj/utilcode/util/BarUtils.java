package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidUtilCode's BarUtils, written from this app's callers.
 * addMarginTopEqualStatusBarHeight(View) adds the status bar height to the view's top margin, so a
 * screen's top bar clears the status bar.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each call adds the height again, whereas AndroidUtilCode's version tags the view so that
        // a repeat call adds nothing.
        params.topMargin += statusBarHeight();
        view.setLayoutParams(params);
    }

    private static int statusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
