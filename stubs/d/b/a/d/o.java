// Stand-in for WeLog of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers: RealNameAuthActivity sets the level o.f_2.BODY on the client's config.
package d.b.a.d;

import android.util.Log;

public class o {
    private static final String TAG = "WeHttp";

    /** Level: NONE logs nothing, BODY logs each request and response with its body. */
    public enum f_2 {
        NONE,
        BODY
    }

    static void log(f_2 level, String message) {
        if (level == f_2.BODY) {
            Log.d(TAG, message);
        }
    }
}
