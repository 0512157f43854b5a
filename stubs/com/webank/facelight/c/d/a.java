// Stand-in for the WeBank face SDK's WbFaceError (vendor AAR, not on a registry), written from this app's
// callers: RealNameAuthActivity reads a() code, b() desc, c() domain, d() reason.
package com.webank.facelight.c.d;

public class a {
    private final String code;
    private final String desc;
    private final String domain;
    private final String reason;

    public a(String code, String desc, String domain, String reason) {
        this.code = code;
        this.desc = desc;
        this.domain = domain;
        this.reason = reason;
    }

    public String a() {
        return code;
    }

    public String b() {
        return desc;
    }

    public String c() {
        return domain;
    }

    public String d() {
        return reason;
    }
}
