/*
 * Password-reset screen: the user requests a code, then submits phone, code and new password
 * through AccountViewModelWrapper. A code result on bindLiveData shows a toast and starts a
 * 60-second countdown on the send button. A result on resetPasswordLiveData shows a toast and
 * closes the screen. Observers are registered in initView, and onDestroy cancels any running
 * countdown.
 */
package com.android.blackhole.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.ForgetPasswordBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordBinding> {

    private final AccountViewModelWrapper viewModel = new AccountViewModelWrapper();
    /**
     * These hold the form values copied on the latest click. Phone is read again on every click
     * that needs it, so it always reflects the current input.
     */
    private String code;
    private String phone;
    private String newPassword;
    private CountDownTimer countDownTimer;

    private void observeResetSuccess() {
        viewModel.resetPasswordLiveData.observe(this, this::onResetSuccess);
    }

    private void observeCodeSent() {
        viewModel.bindLiveData.observe(this, this::onCodeSent);
    }

    private void onResetSuccess(Void unused) {
        ToastUtils.t(getResources().getString(R.string.forget_success));
        finish();
    }

    private void onCodeSent(Void s) {
        ToastUtils.t(getResources().getString(R.string.code_send_success));
        startCountdown();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View v) {
        // A tap on the same view within 1500 ms of the last accepted tap is ignored, so rapid
        // double taps send only one request.
        if (!DebouncingUtils.isValid(v, 1500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_finish:
                finish();
                break;
            case R.id.m_send_code:
                phone = binding.phoneInput.getText().toString();
                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.t(getResources().getString(R.string.phone_de));
                    return;
                }
                // Asks for a code for the "reset_pass" purpose. The result comes back through
                // bindLiveData to onCodeSent, which starts the countdown.
                viewModel.bindAccount("reset_pass", phone);
                break;
            case R.id.m_forget:
                code = binding.codeInput.getText().toString();
                newPassword = binding.passwordInput.getText().toString();
                phone = binding.phoneInput.getText().toString();
                // Checks run in the order phone, code, password. The first empty one shows its
                // toast and nothing is sent; for example, an empty phone is reported even if the
                // other two are also empty.
                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.t(getResources().getString(R.string.phone_de));
                    return;
                }
                if (ObjectUtils.isEmpty(code)) {
                    ToastUtils.t(getResources().getString(R.string.code_de));
                    return;
                }
                if (ObjectUtils.isEmpty(newPassword)) {
                    ToastUtils.t(getResources().getString(R.string.password_de));
                    return;
                }
                viewModel.resetPassword(code, phone, newPassword);
                break;
            default:
                break;
        }
    }

    private void startCountdown() {
        // Counts down 60000 ms with a tick every 1000 ms. Integer division floors the remaining
        // time, so a tick at 59990 ms shows "59s". The button is disabled from the first tick
        // until onFinish re-enables it and restores the resend text.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeButton.setText(String.format("%ds", millisUntilFinished / 1000));
                binding.sendCodeButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.sendCodeButton.setText(getResources().getString(R.string.reget));
                binding.sendCodeButton.setEnabled(true);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent. Cancelling stops later ticks from touching
        // the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.headerView);

        // All three buttons share one listener, which dispatches by view id.
        binding.sendCodeButton.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        observeCodeSent();
        observeResetSuccess();
    }
}
