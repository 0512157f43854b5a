// Stand-in for WeReq of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers (RealNameAuthActivity, module.orc.GetFaceId): a POST request whose body is
// the Gson JSON of bodyJson's object; execute sends it with OkHttp, parses the response JSON into the given
// class with Gson and calls back on the main thread: onStart, then onSuccess or onFailed, then onFinish.
package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WeReq {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final WeOkHttp client;
    private final String url;
    private String json = "";

    /** Callback; every method runs on the main thread. */
    public interface Callback<T> {
        void onStart(WeReq call);

        void onSuccess(WeReq call, T result);

        void onFailed(WeReq call, ErrType type, int code, String msg, IOException e);

        void onFinish();
    }

    /** NETWORK = no answer (code -1), HTTP = non-2xx answer (code = status), LOCAL = answer not parsable (code -2). */
    public enum ErrType {
        NETWORK,
        HTTP,
        LOCAL
    }

    WeReq(WeOkHttp client, String url) {
        this.client = client;
        this.url = url;
    }

    public WeReq bodyJson(Object body) {
        this.json = GSON.toJson(body);
        return this;
    }

    public <T> void execute(Class<T> cls, Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        WeLog.Level level = client.config().level;
        main.post(() -> callback.onStart(this));
        WeLog.log(level, "--> POST " + url + " " + json);
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        client.okHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WeLog.log(level, "<-- FAILED " + url + " " + e);
                main.post(() -> {
                    callback.onFailed(WeReq.this, ErrType.NETWORK, -1, e.toString(), e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                WeLog.log(level, "<-- " + response.code() + " " + url + " " + body);
                if (!response.isSuccessful()) {
                    main.post(() -> {
                        callback.onFailed(WeReq.this, ErrType.HTTP, response.code(), response.message(), null);
                        callback.onFinish();
                    });
                    return;
                }
                T result;
                try {
                    result = GSON.fromJson(body, cls);
                } catch (JsonParseException e) {
                    main.post(() -> {
                        callback.onFailed(WeReq.this, ErrType.LOCAL, -2, e.toString(), new IOException(e));
                        callback.onFinish();
                    });
                    return;
                }
                main.post(() -> {
                    callback.onSuccess(WeReq.this, result);
                    callback.onFinish();
                });
            }
        });
    }
}
