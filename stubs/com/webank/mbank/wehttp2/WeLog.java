// Stand-in for WeLog of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers: RealNameAuthActivity sets the level WeLog.Level.BODY on the client's config.
package com.webank.mbank.wehttp2;

import android.util.Log;

public class WeLog {
    private static final String TAG = "WeHttp";

    /** Level: NONE logs nothing, BODY logs each request and response with its body. */
    public enum Level {
        NONE,
        BODY
    }

    static void log(Level level, String message) {
        if (level == Level.BODY) {
            Log.d(TAG, message);
        }
    }
}
