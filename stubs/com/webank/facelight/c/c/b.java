// Stand-in for the WeBank face SDK's WbCloudFaceVerifyResultListener (vendor AAR, not on a registry), written
// from this app's callers: RealNameAuthActivity passes a lambda taking the result.
package com.webank.facelight.c.c;

public interface b {
    void onFinish(com.webank.facelight.c.d.b result);
}
