// Stand-in for the "Turtle" proxy SDK's entry point (proprietary SDK, no artifact), written from this app's
// callers; the one class behind all the names the code used for it (ProxySdk, TurtleSdk, ProxyManager, d_2).
// startProxy reports 1, then tries a TCP connection to "host:port" and reports 2 when it succeeds, else 0 with
// code -7302; stopProxy reports 3, then 0. Every status reaches the listener on the main thread. It carries no
// traffic itself.
package com.proxy.turtle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.InetSocketAddress;
import java.net.Socket;

public class ProxySdk {
    private static final String TAG = "TurtleSdk";
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final ProxySdk INSTANCE = new ProxySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String deviceType;
    private boolean logEnable;
    private String deviceSn;
    private String version;
    private String oem;
    private ConnectMode connectMode;
    private String dns;
    private String imei;
    private String disAllowedPackages;
    private String userIp;
    private long vipTime;
    private volatile ProxyListener listener;
    // Counts start/stop calls, so a connection attempt that a later call overtook reports nothing.
    private volatile int session;

    public static ProxySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public void setConnectMode(ConnectMode connectMode) {
        this.connectMode = connectMode;
    }

    public void setDNS(String dns) {
        this.dns = dns;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDisAllowedPackages(String disAllowedPackages) {
        this.disAllowedPackages = disAllowedPackages;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public void setProxyListener(ProxyListener listener) {
        this.listener = listener;
    }

    public void startProxy(String address, long uid, String token) {
        final int current = ++session;
        report(1, new ProxyResult(0, "connecting to " + address));
        new Thread(() -> {
            ProxyResult result;
            int status;
            try (Socket socket = new Socket()) {
                int colon = address.lastIndexOf(':');
                String host = address.substring(0, colon);
                int port = Integer.parseInt(address.substring(colon + 1));
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                status = 2;
                result = new ProxyResult(0, "connected to " + address);
            } catch (Exception e) {
                status = 0;
                result = new ProxyResult(-7302, "line " + address + " unreachable: " + e);
            }
            if (current == session) {
                report(status, result);
            }
        }, "turtle-connect").start();
    }

    public void stopProxy() {
        ++session;
        report(3, new ProxyResult(0, "disconnecting"));
        report(0, new ProxyResult(0, "disconnected"));
    }

    private void report(int status, ProxyResult result) {
        if (logEnable) {
            Log.d(TAG, "status " + status + " code " + result.getCode() + " " + result.getMessage());
        }
        mainHandler.post(() -> {
            ProxyListener current = listener;
            if (current != null) {
                current.onProxyStatus(status, result);
            }
        });
    }
}
