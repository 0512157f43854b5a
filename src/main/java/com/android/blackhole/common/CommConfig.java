package com.android.blackhole.common;

import android.os.Environment;

/**
 * Shared constants.
 */
public class CommConfig {
    /**
     * Folder the update APK is saved to: the external storage download folder.
     */
    public static final String DEFAULT_SAVE_FILE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * Order number of the real-name face verification, one per process start.
     */
    public static final String TENCENT_RZ_ORDER = "rz" + System.currentTimeMillis();
}
