/*
 * Generic reply envelope; getMsg gives "" in place of null, while data stays null when absent.
 */
package com.android.blackhole.base;

/**
 * Reply envelope of every API call: {"code": int, "msg": string, "data": T}. Code 200 is success.
 */
public class BaseResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }
}
