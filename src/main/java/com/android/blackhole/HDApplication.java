package com.android.blackhole;

import android.app.Application;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.proxy.turtle.ProxySdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * Application entry point. It keeps a static reference to itself and sets up storage, helpers and,
 * once the user has agreed, the proxy SDK.
 */
public class HDApplication extends Application {
    private static HDApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static HDApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other init step, so code called from the later steps can already use
        // getInstance.
        instance = this;
        // MMKV is initialized before the store inits that follow.
        MMKV.initialize(this);
        UserStore.getInstance().init();
        KvStore.getInstance().init();
        Utils.init(this);
        BGASwipeBackHelper.init(this, new ArrayList<>());

        // The proxy SDK is set up only when both checks pass. Otherwise this process never initializes
        // it. KvStore must be initialized above, before isAgreed is read.
        if (KvStore.getInstance().isAgreed() && ProcessUtils.isMainProcess()) {
            ProxySdk.getInstance().init(this);
            ProxySdk.getInstance().setDeviceType("android");
            ProxySdk.getInstance().setLogEnable(true);
            ProxySdk.getInstance().setDeviceSn(DeviceUtils.getUniqueDeviceId());
            ProxySdk.getInstance().setVersion(String.valueOf(23));
            ProxySdk.getInstance().setOem("hd");
        }


    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
