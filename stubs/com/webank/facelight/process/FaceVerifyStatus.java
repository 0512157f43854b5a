// Stand-in for the WeBank face SDK's FaceVerifyStatus.Mode (vendor AAR, not on a registry), written from this
// app's callers: RealNameAuthActivity passes GRADE.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
