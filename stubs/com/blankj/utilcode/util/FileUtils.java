package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in for AndroidUtilCode's FileUtils, written from this app's callers. createOrExistsDir(dir)
 * creates the directory if it does not exist and tells whether it exists as a directory afterwards.
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A null path throws here, whereas AndroidUtilCode answers false.
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
