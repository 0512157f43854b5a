package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Stand-in for AndroidUtilCode's ProcessUtils (obfuscated name w; not served by Maven Central),
 * written from this app's callers. e() = this process is the app's main process (its name is the
 * package name).
 */
public final class w {

    private w() {
    }

    public static boolean e() {
        ActivityManager manager = (ActivityManager) h0.app().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return h0.app().getPackageName().equals(process.processName);
                }
            }
        }
        return false;
    }
}
