// Stand-in for WeOkHttp of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers (RealNameAuthActivity, module.orc.GetFaceId): config() is the config, post(url)
// starts a request; requests run on OkHttp.
package com.webank.mbank.wehttp2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WeOkHttp {
    private final WeConfig config = new WeConfig();
    private OkHttpClient okHttpClient;

    public WeConfig config() {
        return config;
    }

    public WeReq post(String url) {
        return new WeReq(this, url);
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
