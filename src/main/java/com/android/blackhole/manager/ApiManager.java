/*
 * One shared instance holds a single OkHttp client and caches one Retrofit per full base URL.
 * createService joins the current domain to a prefix, reuses or builds the Retrofit for that URL
 * and returns a service bound to it.
 */
package com.android.blackhole.manager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services on the current domain plus a path prefix. Every request carries the
 * stored session in the "session" header.
 */
public class ApiManager {
    private static final ApiManager instance = new ApiManager();

    /**
     * The interceptor reads the session on every request, so a session saved or cleared later
     * applies to the next call without rebuilding the client.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("session", KvStore.getInstance().getSession())
                    .build()))
            .build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static ApiManager getInstance() {
        return instance;
    }

    /**
     * synchronized keeps two threads from building and storing the same map entry at once.
     */
    public synchronized <T> T createService(Class<T> service, String pathPrefix) {
        // Retrofit requires a base URL that ends in "/", so the domain plus the prefix must end
        // that way, or building throws.
        String baseUrl = DomainManager.getInstance().getBaseUrl() + pathPrefix;
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        // The service keeps this Retrofit's URL, so after the domain changes a new service must be
        // created to reach the new domain.
        return retrofit.create(service);
    }
}
