/*
 * Bean holding one access token string.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of real/access_token.
 */
public class AccessTokenBean extends BaseBean {
    /**
     * Gson reads the JSON key access_token into this field; the getter turns null into "".
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }
}
