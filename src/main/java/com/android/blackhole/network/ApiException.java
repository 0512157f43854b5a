/*
 * Keeps the numeric code next to the message so callers can branch on it; getMsg returns the same
 * text as getMessage.
 */
package com.android.blackhole.network;

/**
 * A reply whose code is not the success code, carrying that code and the server's message.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
