// Stand-in for WeReq of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers (RealNameAuthActivity, module.orc.GetFaceId): a POST request whose body is
// the Gson JSON of bodyJson's object; execute sends it with OkHttp, parses the response JSON into the given
// class with Gson and calls back on the main thread: onStart, then onSuccess or onFailed, then onFinish.
package d.b.a.d;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class r {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final q client;
    private final String url;
    private String json = "";

    /** Callback; every method runs on the main thread. */
    public interface a<T> {
        void onStart(r call);

        void onSuccess(r call, T result);

        void onFailed(r call, b type, int code, String msg, IOException e);

        void onFinish();
    }

    /** ErrType: NETWORK = no answer (code -1), HTTP = non-2xx answer (code = status), LOCAL = answer not parsable (code -2). */
    public enum b {
        NETWORK,
        HTTP,
        LOCAL
    }

    r(q client, String url) {
        this.client = client;
        this.url = url;
    }

    public r bodyJson(Object body) {
        this.json = GSON.toJson(body);
        return this;
    }

    public <T> void execute(Class<T> cls, a<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        o.f_2 level = client.b().level;
        main.post(() -> callback.onStart(this));
        o.log(level, "--> POST " + url + " " + json);
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        client.okHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                o.log(level, "<-- FAILED " + url + " " + e);
                main.post(() -> {
                    callback.onFailed(r.this, b.NETWORK, -1, e.toString(), e);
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
                o.log(level, "<-- " + response.code() + " " + url + " " + body);
                if (!response.isSuccessful()) {
                    main.post(() -> {
                        callback.onFailed(r.this, b.HTTP, response.code(), response.message(), null);
                        callback.onFinish();
                    });
                    return;
                }
                T result;
                try {
                    result = GSON.fromJson(body, cls);
                } catch (JsonParseException e) {
                    main.post(() -> {
                        callback.onFailed(r.this, b.LOCAL, -2, e.toString(), new IOException(e));
                        callback.onFinish();
                    });
                    return;
                }
                main.post(() -> {
                    callback.onSuccess(r.this, result);
                    callback.onFinish();
                });
            }
        });
    }
}
