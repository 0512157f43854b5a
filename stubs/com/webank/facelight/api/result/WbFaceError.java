// Stand-in for the WeBank face SDK's WbFaceError (vendor AAR, not on a registry), written from this app's
// callers: RealNameAuthActivity reads getCode(), getDesc(), getDomain(), getReason().
package com.webank.facelight.api.result;

public class WbFaceError {
    private final String code;
    private final String desc;
    private final String domain;
    private final String reason;

    public WbFaceError(String code, String desc, String domain, String reason) {
        this.code = code;
        this.desc = desc;
        this.domain = domain;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getReason() {
        return reason;
    }
}
