package com.blankj.utilcode.util;

import com.google.gson.Gson;

/**
 * Stand-in for AndroidUtilCode's GsonUtils, written from this app's callers. toJson(object) = the
 * object as JSON.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
