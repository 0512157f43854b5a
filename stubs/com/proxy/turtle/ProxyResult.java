// Stand-in for the "Turtle" proxy SDK's status detail (proprietary SDK, no artifact), written from this app's
// callers: SpeedActivity reads getCode() (-7302 = line unreachable) and getMessage().
package com.proxy.turtle;

public class ProxyResult {
    private final int code;
    private final String message;

    public ProxyResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
