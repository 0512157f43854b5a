/*
 * Gson bean of the user profile; username and email read "" when null.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of users/get_info. vipTime is the membership expiry in epoch seconds; 0 means none.
 */
public class UserBean extends BaseBean {
    private String username;
    private String email;
    /**
     * Stays 0 when the reply has no vip_time, which reads as no membership.
     */
    @SerializedName("vip_time")
    private long vipTime;

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public long getVipTime() {
        return vipTime;
    }
}
