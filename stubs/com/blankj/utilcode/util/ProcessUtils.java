package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Stand-in for AndroidUtilCode's ProcessUtils, written from this app's callers. isMainProcess() = this
 * process is the app's main process (its name is the package name).
 * Kept as a stand-in although com.blankj:utilcodex is served; see Utils for why.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return Utils.getApp().getPackageName().equals(process.processName);
                }
            }
        }
        // Gives false when this pid is missing from the list, while the library's process-name
        // lookup tries other sources first.
        return false;
    }
}
