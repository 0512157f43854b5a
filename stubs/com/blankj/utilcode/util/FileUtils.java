package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in for AndroidUtilCode's FileUtils (obfuscated name l; not served by Maven Central),
 * written from this app's callers. b(dir) creates the directory if it does not exist and tells
 * whether it exists as a directory afterwards.
 */
public final class l {

    private l() {
    }

    public static boolean b(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
