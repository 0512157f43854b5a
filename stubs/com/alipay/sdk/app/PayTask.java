// Stand-in for the Alipay SDK's PayTask (alipaysdk-android does not resolve from Maven Central), written from
// this app's callers: MemberActivity offers every URL to payInterceptorWithUrl. A billing stand-in: it takes
// Alipay URLs (scheme alipay/alipays, or a host containing "alipay") and always answers unpaid, "6001" (user
// cancelled), on the main thread; other URLs are left to the WebView. setNextResultForTest is for tests only:
// only a test's own call makes the next answer something else (e.g. "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private static final String UNPAID = "6001";
    private static String nextResultForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Test hook, called only by tests: the next Alipay URL taken answers with this result code, once.
     */
    public static void setNextResultForTest(String code) {
        nextResultForTest = code;
    }

    /**
     * isShowPayLoading and the activity are never used here, so no loading view is shown, unlike
     * the Alipay SDK.
     */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        boolean isAlipay = "alipays".equalsIgnoreCase(scheme) || "alipay".equalsIgnoreCase(scheme)
                || (host != null && host.toLowerCase().contains("alipay"));
        if (!isAlipay) {
            return false;
        }
        String code = nextResultForTest != null ? nextResultForTest : UNPAID;
        nextResultForTest = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(new H5PayResultModel(code)));
        return true;
    }
}
