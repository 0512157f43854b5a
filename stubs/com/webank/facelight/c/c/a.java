// Stand-in for the WeBank face SDK's WbCloudFaceVerifyLoginListener (vendor AAR, not on a registry), written
// from this app's callers: RealNameAuthActivity implements onLoginSuccess and onLoginFailed.
package com.webank.facelight.c.c;

public interface a {
    void onLoginSuccess();

    void onLoginFailed(com.webank.facelight.c.d.a error);
}
