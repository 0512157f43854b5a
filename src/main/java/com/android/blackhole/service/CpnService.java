/*
 * Runs a VPN tunnel whose settings are fixed in code. Each start command without the STOP action
 * builds the tunnel on a new background thread, and the STOP action closes the current one. Both
 * paths share vpnInterface, and each new establish closes the previous tunnel first. The
 * descriptor is only held and closed here, never read or written.
 */
package com.android.blackhole.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Network;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

public class CpnService extends VpnService {

    /**
     * Descriptor from the last successful establish(). It stays null until one succeeds and is not
     * reset to null after closing.
     */
    private ParcelFileDescriptor vpnInterface;

    @Override
    public boolean setUnderlyingNetworks(Network[] underlyingNetworks) {
        return super.setUnderlyingNetworks(underlyingNetworks);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system redelivers a null intent when it restarts this sticky service after killing
        // it, so that case skips this branch and re-establishes the tunnel.
        if (intent != null && "com.android.blackhole.STOP".equals(intent.getAction())) {
            LogUtils.d("停止");
            closeVpn();
            return START_NOT_STICKY;
        }
        new Thread(this::establishVpn).start();
        return START_STICKY;
    }

    private void closeVpn() {
        // The tunnel may never have been established
        if (vpnInterface == null) {
            return;
        }
        try {
            vpnInterface.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void establishVpn() {
        Builder vpnBuild = null;
        try {
            vpnBuild = new VpnService.Builder()
                    .setSession("testapp")
                    .addAddress("192.168.1.100", 16)
                    .addRoute("192.168.5.252", 31)
                    .addDnsServer("114.114.114.114")
                    .addDisallowedApplication("com.android.blackhole");
            // establish() returns null while VPN consent is not granted, so vpnInterface can stay
            // null. A tunnel from an earlier start is closed first.
            closeVpn();
            vpnInterface = vpnBuild
                    .establish();

        } catch (PackageManager.NameNotFoundException e) {
            // addDisallowedApplication throws this when the package is not installed. The builder
            // is then dropped before closeVpn runs, so any earlier tunnel stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onRevoke() {
        super.onRevoke();
        LogUtils.d("断开连接");
    }
}
