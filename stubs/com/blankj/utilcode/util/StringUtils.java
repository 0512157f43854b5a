package com.blankj.utilcode.util;

/**
 * Stand-in for the AndroidUtilCode string check the app uses on the feedback content, written from
 * this app's caller. The rule of the original is not visible from the app; this one is plain: the
 * text is valid when it is not blank (not only whitespace). The library has no member of this name
 * (its StringUtils.isTrimEmpty is the opposite test); isNotTrimEmpty is a plain name for the check.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotTrimEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }
}
