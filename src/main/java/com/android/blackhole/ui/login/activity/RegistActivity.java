/*
 * Registration screen: a register click stores the typed phone and password in fields and passes
 * them to register. A result on registerLiveData calls loginWithPassword with those stored values.
 * A result on passwordLoginLiveData closes any open LoginActivity and opens SpeedActivity. A
 * result on bindLiveData starts a 60-second countdown on secondText, and onDestroy cancels it.
 */
package com.android.blackhole.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.AbstractPasswordBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Registration screen. When registration succeeds, it logs in straight away with the same phone and
 * password.
 */
public class RegistActivity extends BaseActivity<AbstractPasswordBinding> {


    private AccountViewModelWrapper viewModel = new AccountViewModelWrapper();
    /**
     * Phone and password hold the values from the latest register click; onRegisterSuccess reuses
     * them for the follow-up login.
     */
    private String phone;
    private CountDownTimer countDownTimer;
    private String password;

    private void observeRegisterSuccess() {
        viewModel.registerLiveData.observe(this, this::onRegisterSuccess);
    }

    private void observeLogin() {
        viewModel.passwordLoginLiveData.observe(this, this::onLoginSuccess);
    }

    private void observeCodeSent() {
        viewModel.bindLiveData.observe(this, this::onCodeSent);
    }

    private void onRegisterSuccess(Void unused) {
        ToastUtils.t(getResources().getString(R.string.register_success));
        // The login uses the stored fields, so they must still match what was registered when this
        // result arrives.
        viewModel.loginWithPassword(phone, password);
    }

    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtils.t(getResources().getString(R.string.login_success));
        // Closes the LoginActivity that launched this screen, so it does not stay in the back
        // stack under SpeedActivity.
        ActivityUtils.finishActivity(LoginActivity.class);
        SpeedActivity.start(mActivity);
    }

    private void onCodeSent(Void s) {
        ToastUtils.t(getResources().getString(R.string.code_send_success));
        startCountdown();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View v) {
        // A tap on the same view within 1000 ms of the last accepted tap is ignored, so a double
        // tap does not register twice.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.m_register:
                // Password is read from newPasswordInput, and phone from the view bound as
                // oldPasswordInput.
                password = binding.newPasswordInput.getText().toString();
                phone = binding.oldPasswordInput.getText().toString();
                // Phone is checked before password. The first empty one shows its toast, and
                // register is not called.
                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.t(getResources().getString(R.string.phone_de));
                    return;
                }
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.t(getResources().getString(R.string.password_de));
                    return;
                }
                viewModel.register(phone, password);
                break;
            default:
                break;
        }
    }

    private void startCountdown() {
        // Counts down 60000 ms in 1000 ms steps, showing floored seconds; for example, 42500 ms
        // left shows "42s". secondText stays disabled until onFinish re-enables it and restores
        // the resend text.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.secondText.setText(String.format("%ds", millisUntilFinished / 1000));
                binding.secondText.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.secondText.setText(getResources().getString(R.string.reget));
                binding.secondText.setEnabled(true);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null unless a code result arrived. Cancelling keeps ticks from touching the
        // views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_regist;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rootLayout);

        // Both views share one listener, which dispatches by view id.
        binding.firstText.setOnClickListener(clickListener);
        binding.thirdText.setOnClickListener(clickListener);
        observeCodeSent();
        observeRegisterSuccess();
        observeLogin();
    }
}
