package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for AndroidUtilCode's NetworkUtils (not served by Maven Central; the app calls an
 * obfuscated member), written from this app's callers. c() = a network is connected.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean c() {
        ConnectivityManager manager = (ConnectivityManager) h0.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
