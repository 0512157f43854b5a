/*
 * Tries the domains one by one. probe makes the candidate the current base URL, starts
 * InitRequest, and on failure recurses to the next index, so getBaseUrl returns the domain under
 * test until one succeeds or the list runs out.
 */
package com.android.blackhole.manager;

import android.os.Handler;
import android.os.Looper;

import com.android.blackhole.HDApplication;
import com.android.blackhole.R;
import com.android.blackhole.callback.ResultCallback;
import com.android.blackhole.util.InitRequest;

/**
 * Picks the API domain: the entries of the api_domains setting are probed in order with
 * InitRequest, and the first that answers becomes the base URL. The result is delivered on the
 * main thread.
 */
public class DomainManager {
    private static final DomainManager instance = new DomainManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String baseUrl;

    public static DomainManager getInstance() {
        return instance;
    }

    /**
     * Until a domain has been fetched this is the first entry of api_domains.
     */
    public String getBaseUrl() {
        // Reads api_domains lazily; an empty array would throw here.
        if (baseUrl == null) {
            baseUrl = domains()[0];
        }
        return baseUrl;
    }

    public void fetchDomain(ResultCallback callback) {
        probe(domains(), 0, callback);
    }

    private void probe(String[] domains, int index, ResultCallback callback) {
        if (index >= domains.length) {
            // Every candidate failed. The message is empty and baseUrl stays at the last entry
            // tried.
            mainHandler.post(() -> callback.onFailure(""));
            return;
        }
        // Set before the request, so anything that reads getBaseUrl during the probe sees this
        // candidate.
        baseUrl = domains[index];
        InitRequest.requestInit(new ResultCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(callback::onSuccess);
            }

            @Override
            public void onFailure(String msg) {
                // Example: with three domains where the first fails, index 1 is tried next; the
                // chain ends only on a success or when the list is used up.
                probe(domains, index + 1, callback);
            }
        });
    }

    private String[] domains() {
        return HDApplication.getInstance().getResources().getStringArray(R.array.api_domains);
    }
}
