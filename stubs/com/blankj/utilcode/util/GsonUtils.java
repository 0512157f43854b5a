package com.blankj.utilcode.util;

import com.google.gson.Gson;

/**
 * Stand-in for AndroidUtilCode's GsonUtils (obfuscated name m; not served by Maven Central),
 * written from this app's callers. g(object) = the object as JSON.
 */
public final class m {

    private static final Gson GSON = new Gson();

    private m() {
    }

    public static String g(Object object) {
        return GSON.toJson(object);
    }
}
