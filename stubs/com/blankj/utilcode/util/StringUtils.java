package com.blankj.utilcode.util;

/**
 * Stand-in for the AndroidUtilCode string check the app uses under the obfuscated name x (not
 * served by Maven Central), written from this app's caller (the feedback content check). The rule
 * of the original is not visible from the app; this one is plain: the text is valid when it is not
 * blank (not only whitespace).
 */
public final class x {

    private x() {
    }

    public static boolean a(String text) {
        return text != null && text.trim().length() > 0;
    }
}
