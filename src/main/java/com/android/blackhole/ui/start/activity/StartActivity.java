/*
 * Runs app start-up as a chain of LiveData observers registered in initView. Once the agreement is
 * accepted, a domain is fetched and init data is loaded, and init success triggers the update
 * check. Either the update dialog's "no_update_app" event or a config error leads to navigateNext.
 * That step either opens login or signs in with stored credentials, and a login result from either
 * observed LiveData opens the speed screen.
 */
package com.android.blackhole.ui.start.activity;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.blackhole.databinding.ActivityStartBinding2;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.callback.ResultCallback;
import com.android.blackhole.common.GoCode;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.manager.DomainManager;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.settings.SettingsViewModelHolder;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ProcessUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding2> {

    /**
     * Its init, checkApp and error LiveData drive the start-up chain.
     */
    private SettingsViewModelHolder configViewModel = new SettingsViewModelHolder();
    private AccountViewModelWrapper loginViewModel = new AccountViewModelWrapper();

    @Override
    protected void initView(Bundle savedInstanceState) {
        observeInit();
        observeAutoLogin();
        listenerAgreement();
        // An agreement accepted on an earlier run starts the chain at once. Otherwise the dialog
        // is shown, and its "agreement" bus event later reaches onAgreementAccepted.
        if (KvStore.getInstance().isAgreed()) {
            initAgreement();
        } else {
            GoCode.showAgreementDialog(mActivity);
        }
        observeLogin();
        observeConfig();
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427393;
    }


    private void observeConfig() {
        configViewModel.checkApp.observe(this, this::showUpdateDialog);
        // A config error is not shown to the user; it continues to navigation just as skipping the
        // update does.
        configViewModel.error.observe(this, this::onConfigReady);
        // Skipping the update dialog also continues start-up.
        LiveDataBus.get().with("no_update_app", String.class).observe(this, skipped -> navigateNext());
    }

    private void observeLogin() {
        loginViewModel.passwordLoginLiveData.observe(this, this::onLoginSuccess);
    }

    private void listenerAgreement() {
        LiveDataBus.get().with("agreement", boolean.class).observe(this, this::onAgreementAccepted);
    }

    private void initAgreement() {
        // A configured HTTP proxy makes start-up call AppUtils.exitApp.
        boolean isProxy = isProxySet(mActivity);
        if (isProxy) {
            AppUtils.exitApp();
        }
        // Success starts the init request; failure shows a user tip dialog, and the chain goes no
        // further from here.
        DomainManager.getInstance().fetchDomain(new ResultCallback() {
            @Override
            public void onFailure(String msg) {
                GoCode.goUserTipDialog(StartActivity.this.mActivity);
            }

            @Override
            public void onSuccess() {
                configViewModel.loadInit();
            }
        });
    }

    private void observeInit() {
        configViewModel.init.observe(this, this::onInitSuccess);
    }

    /**
     * Reads the http.proxyHost and http.proxyPort system properties from API 14, or the
     * android.net.Proxy host and port below it, with a missing port property counted as -1. A
     * proxy counts as set only when the host is non-empty and the port is not -1, so a host with
     * no port gives false.
     */
    public static boolean isProxySet(Context context) {
        boolean isICS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (isICS) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return !(TextUtils.isEmpty(proxyAddress) || (proxyPort == -1));
    }

    private void showUpdateDialog(CheckAppBean appBean) {
        GoCode.updateAppDialog(mActivity, appBean);
    }

    private void onConfigReady(ApiException error) {
        navigateNext();
    }

    private void onLoginSuccess(LoginBean res) {
        SpeedActivity.start(mActivity);
    }

    /**
     * The update check's result goes to showUpdateDialog, and its failure goes to onConfigReady.
     */
    private void onInitSuccess(InitBean initBean) {
        configViewModel.loadCheckApp();
    }

    /**
     * A false value does nothing. On acceptance the proxy SDK is configured only in the main
     * process, then the device id is saved and the domain fetch begins.
     */
    private void onAgreementAccepted(Boolean isAgreed) {
        if (isAgreed) {
            if (ProcessUtils.isMainProcess()) {
                com.proxy.turtle.ProxySdk.getInstance().init(this);
                com.proxy.turtle.ProxySdk.getInstance().setDeviceType("android");
                com.proxy.turtle.ProxySdk.getInstance().setLogEnable(true);
                com.proxy.turtle.ProxySdk.getInstance().setDeviceSn(DeviceUtils.getUniqueDeviceId());
                com.proxy.turtle.ProxySdk.getInstance().setVersion(String.valueOf(23));
                com.proxy.turtle.ProxySdk.getInstance().setOem("hd");
            }
            KvStore.getInstance().saveDeviceId();
            initAgreement();
        }
    }

    private void onAutoLoginResult(LoginBean res) {
        SpeedActivity.start(mActivity);
    }

    /**
     * The first launch clears the first-run flag and goes to login, and a stored login-type flag
     * also goes to login. Otherwise, a stored email and password start a password login whose
     * result opens the speed screen, and if either one is missing the user goes to login.
     */
    private void navigateNext() {
        if (KvStore.getInstance().isAppFirst()) {
            KvStore.getInstance().setAppFirst(false);
            LoginActivity.start(mActivity);
        } else if (KvStore.getInstance().isLoginType()) {
            LoginActivity.start(mActivity);
        } else {
            String email = KvStore.getInstance().getEmail();
            String password = KvStore.getInstance().getPassword();
            if (ObjectUtils.isNotEmpty(email) && ObjectUtils.isNotEmpty(password)) {
                loginViewModel.loginWithPassword(email, password);
            } else {
                LoginActivity.start(mActivity);
            }
        }
    }

    private void observeAutoLogin() {
        loginViewModel.quickLoginLiveData.observe(this, this::onAutoLoginResult);
    }
}
