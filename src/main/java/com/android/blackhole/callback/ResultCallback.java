/*
 * Reports the outcome of an asynchronous task as either a plain success or a failure carrying a
 * message.
 */
package com.android.blackhole.callback;

public interface ResultCallback {

    void onSuccess();

    void onFailure(String msg);

}
