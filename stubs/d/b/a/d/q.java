// Stand-in for WeOkHttp of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers (RealNameAuthActivity, module.orc.GetFaceId): b() is the config, post(url)
// starts a request; requests run on OkHttp.
package d.b.a.d;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class q {
    private final l config = new l();
    private OkHttpClient okHttpClient;

    public l b() {
        return config;
    }

    public r post(String url) {
        return new r(this, url);
    }

    synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
