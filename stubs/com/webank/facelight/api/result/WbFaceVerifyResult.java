// Stand-in for the WeBank face SDK's WbFaceVerifyResult (vendor AAR, not on a registry), written from this
// app's callers: RealNameAuthActivity reads getError(), getLiveRate(), getSimilarity(), isSuccess().
package com.webank.facelight.api.result;

public class WbFaceVerifyResult {
    private final WbFaceError error;
    private final String liveRate;
    private final String similarity;
    private final boolean success;

    public WbFaceVerifyResult(boolean success, WbFaceError error, String liveRate, String similarity) {
        this.success = success;
        this.error = error;
        this.liveRate = liveRate;
        this.similarity = similarity;
    }

    public WbFaceError getError() {
        return error;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public boolean isSuccess() {
        return success;
    }
}
