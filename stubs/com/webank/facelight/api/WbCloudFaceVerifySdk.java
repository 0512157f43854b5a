// Stand-in for the WeBank face SDK's WbCloudFaceVerifySdk (vendor AAR, not on a registry), written from this
// app's callers (RealNameAuthActivity): getInstance, InputData, initSdk, startWbFaceVerifySdk. There is no
// face check here: login succeeds when the input data in the Bundle under "inputData" is complete, and
// verification answers "not verified" (user cancelled) unless a test's own call to setNextVerifiedForTest
// says verified. Listeners are called on the main thread.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static boolean nextVerifiedForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The face-verification order handed to initSdk in the Bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                 String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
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

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Test hook, called only by tests: the next verification answers verified (true), once.
     */
    public static void setNextVerifiedForTest(boolean verified) {
        nextVerifiedForTest = verified;
    }

    public void initSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        InputData input = (InputData) bundle.getSerializable("inputData");
        if (input != null && isSet(input.faceId) && isSet(input.orderNo) && isSet(input.appId)
                && isSet(input.sign) && isSet(input.nonce) && isSet(input.userId)) {
            mainHandler.post(listener::onLoginSuccess);
        } else {
            WbFaceError error = new WbFaceError("11000", "传入参数有误",
                    "WBFaceErrorDomainParams", "faceId, orderNo, appId, sign, nonce and userId must all be set");
            mainHandler.post(() -> listener.onLoginFailed(error));
        }
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        // The context is ignored and no screen opens here, unlike the WeBank SDK, whose
        // verification runs in its own camera screen.
        WbFaceVerifyResult result;
        if (nextVerifiedForTest) {
            result = new WbFaceVerifyResult(true, null, "100", "100");
        } else {
            result = new WbFaceVerifyResult(false, new WbFaceError("41000", "用户取消",
                    "WBFaceErrorDomainNativeProcess", "face verification not done on this device"), null, null);
        }
        nextVerifiedForTest = false;
        mainHandler.post(() -> listener.onFinish(result));
    }

    private static boolean isSet(String value) {
        return value != null && !value.isEmpty();
    }
}
