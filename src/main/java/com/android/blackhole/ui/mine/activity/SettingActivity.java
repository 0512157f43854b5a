/*
 * Settings screen with rows for clearing the cache, choosing a language, opening the app's store
 * page and logging out. initView wires one click listener to the rows and fills in the cache size
 * and version text. It shows an account-cancellation link when the stored log-off switch equals 1,
 * and makes the logout text visible for a logged-in user. It also listens on "update_cache" and
 * "update_language" to refresh the cache size and language name, and on the view model's
 * updateLiveData to run onLogout. Both logout paths stop an active proxy, empty the stored
 * session, close SpeedActivity and this screen, and open the login screen.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.StatsBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.manager.ProxyState;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.common.GoCode;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.util.CacheUtils;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.proxy.turtle.ProxySdk;

public class SettingActivity extends BaseActivity<StatsBinding> {

    private AccountViewModelWrapper viewModel;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewModel = new AccountViewModelWrapper();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
        binding.titleView.titleText.setText(getResources().getString(2131689638));
        binding.titleView.leftImage.setOnClickListener(clickListener);
        binding.titleView.rightImage.setVisibility(View.GONE);
        binding.thirdText.setOnClickListener(clickListener);
        binding.firstText.setOnClickListener(clickListener);
        binding.firstLayout.setOnClickListener(clickListener);
        binding.secondLayout.setOnClickListener(clickListener);
        binding.thirdLayout.setOnClickListener(clickListener);
        // The version text is built from a fixed literal, not read from the package info.
        String versionCode = String.format("V %s", "1.2.3");
        binding.fourthText.setText(versionCode);
        // Recomputed by onCacheUpdated whenever "ok" arrives on "update_cache".
        binding.firstText.setText(CacheUtils.getCacheSize(this));
        // Reads the log-off switch from the init data held in KvStore; 1 turns the title bar's sub
        // text into a link to ApplyCancellationActivity.
        if (KvStore.getInstance().getInitBean().getLogOffBean().getSwitchX() == 1) {
            binding.titleView.subText.setVisibility(View.VISIBLE);
            binding.titleView.subText.setText("账号注销");
            binding.titleView.subText.setOnClickListener(view -> ActivityUtils.startActivity(ApplyCancellationActivity.class));
        } else {
            binding.titleView.subText.setVisibility(View.GONE);
        }
        // The logout text is only ever made visible here; for a logged-out user it keeps the
        // visibility the layout gives it.
        if (KvStore.getInstance().isLoggedIn()) {
            binding.thirdText.setVisibility(View.VISIBLE);
        }
        LiveDataBus.get()
                .with("update_cache", String.class)
                .observe(this, this::onCacheUpdated);
        LiveDataBus.get()
                .with("update_language", LanguageBean.class)
                .observe(this, this::onLanguageUpdated);

        observeEvents();
    }

    private void onCacheUpdated(String event) {
        // Any event string other than "ok" is ignored.
        if (event.equals("ok")) {
            binding.firstText.setText(CacheUtils.getCacheSize(this));
        }
    }

    private void onLanguageUpdated(LanguageBean bean) {
        // Receives the bean that LanguageActivity publishes after it switches the locale.
        binding.secondText.setText(bean.getName());
    }

    private void observeEvents() {
        viewModel.updateLiveData.observe(this, this::onLogout);
    }

    private void onLogout(Void unused) {
        // Stop the running proxy before leaving the session
        if (ProxyState.status == 2) {
            ToastUtils.t("加速已断开");
            ProxySdk.getInstance().stopProxy();
        }

        // Screens listening on "update_user_info" get "out"; the stored session is then emptied
        // and the in-memory user set to null.
        LiveDataBus.get().with("update_user_info").postValue("out");
        KvStore.getInstance().setSession("");
        UserStore.getInstance().setUser(null);
        // SpeedActivity is finished and the login screen opened before this activity finishes, so
        // neither of these two screens is left under the login screen.
        ActivityUtils.finishActivity(SpeedActivity.class);
        LoginActivity.start(mActivity);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.image_view:
                finish();
                break;
            case R.id.third_text:
                // Unlike onLogout, this path also sets the login-type flag, blanks the stored
                // email and password, and clears the user through clearUser.
                if (ProxyState.status == 2) {
                    ToastUtils.t("加速已断开");
                    ProxySdk.getInstance().stopProxy();
                }
                KvStore.getInstance().setLoginType(true);
                KvStore.getInstance().setEmail("");
                KvStore.getInstance().setPassword("");
                KvStore.getInstance().setSession("");
                UserStore.getInstance().clearUser();
                ActivityUtils.finishActivity(SpeedActivity.class);
                LoginActivity.start(mActivity);
                finish();
                break;
            case R.id.first_text:
            case R.id.first_layout:
                // Tapping either the cache text or its row opens the same cache dialog.
                GoCode.gameCacheDialog(this);
                break;
            case R.id.second_layout:
                LanguageActivity.start(this);
                break;
            case R.id.third_layout:
                openMarket();
                break;
        }
    };

    private void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=com.android.blackhole");
            Intent goMarket = new Intent(new Intent(Intent.ACTION_VIEW, uri));
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goMarket);
        } catch (Exception e) {
            ToastUtils.t("你还没有安装应用商店");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427391;
    }
}
