// Stand-in for the WeBank face SDK's WbCloudFaceVerifySdk (vendor AAR, not on a registry), written from this
// app's callers (RealNameAuthActivity): a() getInstance, nested a = InputData, b() initSdk, c()
// startWbFaceVerifySdk. There is no face check here: login succeeds when the input data in the Bundle under
// "inputData" is complete, and verification answers "not verified" (user cancelled) unless a test's own call
// to setNextVerifiedForTest says verified. Listeners are called on the main thread.
package com.webank.facelight.c;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.f.a.d_2;

import java.io.Serializable;

public class b {
    private static final b INSTANCE = new b();
    private static boolean nextVerifiedForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** InputData: the face-verification order handed to initSdk in the Bundle under "inputData". */
    public static class a implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final d_2 mode;
        public final String keyLicence;

        public a(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                 String sign, d_2 mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }

    public static b a() {
        return INSTANCE;
    }

    /**
     * Test hook, called only by tests: the next verification answers verified (true), once.
     */
    public static void setNextVerifiedForTest(boolean verified) {
        nextVerifiedForTest = verified;
    }

    public void b(Context context, Bundle bundle, com.webank.facelight.c.c.a listener) {
        a input = (a) bundle.getSerializable("inputData");
        if (input != null && isSet(input.faceId) && isSet(input.orderNo) && isSet(input.appId)
                && isSet(input.sign) && isSet(input.nonce) && isSet(input.userId)) {
            mainHandler.post(listener::onLoginSuccess);
        } else {
            com.webank.facelight.c.d.a error = new com.webank.facelight.c.d.a("11000", "传入参数有误",
                    "WBFaceErrorDomainParams", "faceId, orderNo, appId, sign, nonce and userId must all be set");
            mainHandler.post(() -> listener.onLoginFailed(error));
        }
    }

    public void c(Context context, com.webank.facelight.c.c.b listener) {
        com.webank.facelight.c.d.b result;
        if (nextVerifiedForTest) {
            result = new com.webank.facelight.c.d.b(true, null, "100", "100");
        } else {
            result = new com.webank.facelight.c.d.b(false, new com.webank.facelight.c.d.a("41000", "用户取消",
                    "WBFaceErrorDomainNativeProcess", "face verification not done on this device"), null, null);
        }
        nextVerifiedForTest = false;
        mainHandler.post(() -> listener.onFinish(result));
    }

    private static boolean isSet(String value) {
        return value != null && !value.isEmpty();
    }
}
