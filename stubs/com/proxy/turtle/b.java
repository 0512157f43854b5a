// Stand-in for the "Turtle" proxy SDK's status detail (proprietary SDK, no artifact), written from this app's
// callers: SpeedActivity reads a() as the code (-7302 = line unreachable) and b() as the message.
package com.proxy.turtle;

public class b {
    private final int code;
    private final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
