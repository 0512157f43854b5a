// Stand-in for the WeBank face SDK's WbCloudFaceVerifyLoginListener (vendor AAR, not on a registry), written
// from this app's callers: RealNameAuthActivity implements onLoginSuccess and onLoginFailed.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
