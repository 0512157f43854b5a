/*
 * Gson bean of the account check; every string getter returns "" for null, and vipDuration is 0
 * when absent.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of account/chk_account_v3: membership time left in seconds, and where and how to connect.
 * closeVpn "1" means the app's own VPN service is used instead of the proxy.
 */
public class VipTimeBean extends BaseBean {
    @SerializedName("vip_duration")
    private long vipDuration;
    /**
     * A missing close_vpn reads as "", which never equals "1", so the proxy path applies then.
     */
    @SerializedName("close_vpn")
    private String closeVpn;
    @SerializedName("server_ip")
    private String serverIp;
    /**
     * Kept as a string; a caller needing a number must parse it and handle the "" of a missing
     * value.
     */
    @SerializedName("server_port")
    private String serverPort;
    private String dns;
    @SerializedName("client_ip")
    private String clientIp;

    public long getVipDuration() {
        return vipDuration;
    }

    public String getCloseVpn() {
        return closeVpn == null ? "" : closeVpn;
    }

    public String getServerIp() {
        return serverIp == null ? "" : serverIp;
    }

    public String getServerPort() {
        return serverPort == null ? "" : serverPort;
    }

    public String getDns() {
        return dns == null ? "" : dns;
    }

    public String getClientIp() {
        return clientIp == null ? "" : clientIp;
    }
}
