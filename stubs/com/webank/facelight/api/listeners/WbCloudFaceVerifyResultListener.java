// Stand-in for the WeBank face SDK's WbCloudFaceVerifyResultListener (vendor AAR, not on a registry), written
// from this app's callers: RealNameAuthActivity passes a lambda taking the result.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
