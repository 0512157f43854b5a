// Stand-in for the WeBank face SDK's WbFaceVerifyResult (vendor AAR, not on a registry), written from this
// app's callers: RealNameAuthActivity reads a() error, b() liveRate, c() similarity, d() isSuccess.
package com.webank.facelight.c.d;

public class b {
    private final a error;
    private final String liveRate;
    private final String similarity;
    private final boolean success;

    public b(boolean success, a error, String liveRate, String similarity) {
        this.success = success;
        this.error = error;
        this.liveRate = liveRate;
        this.similarity = similarity;
    }

    public a a() {
        return error;
    }

    public String b() {
        return liveRate;
    }

    public String c() {
        return similarity;
    }

    public boolean d() {
        return success;
    }
}
