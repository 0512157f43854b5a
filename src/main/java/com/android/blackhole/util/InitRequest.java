/*
 * Sends the init request directly through a new OkHttpClient rather than Retrofit. It posts a form
 * with info=Android to DomainManager's base URL plus "system/init" and reports through
 * ResultCallback. Only HTTP status 200 counts as success; network errors and any other status call
 * onFailure without message text. The callback runs on an OkHttp background thread, not the main
 * thread.
 */
package com.android.blackhole.util;

import com.android.blackhole.callback.ResultCallback;
import com.android.blackhole.manager.DomainManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InitRequest {

    public static void requestInit(final ResultCallback callback) {
        FormBody body = new FormBody.Builder()
                .add("info", "Android")
                .build();
        Request request = new Request.Builder()
                .url(DomainManager.getInstance().getBaseUrl() + "system/init").post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        // enqueue returns at once, so the caller never blocks waiting for the server.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the status code is read, so the body is released at once.
                response.close();
                if (response.code() == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure("");
                }
            }
        });
    }

}
