/*
 * Password change screen driven by AccountViewModelWrapper. A tap on the code button sends a
 * bindAccount request tagged "reset_pass". A confirm tap sends resetPassword with the old
 * password, code and new password after checking that none is empty. Two observers close the loop:
 * a successful code send shows a toast and starts a 60-second countdown on the button, and a
 * successful reset closes the screen. The countdown timer is held in a field so onDestroy can stop
 * it.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.databinding.AbstractProfileBinding;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class ChangePasswordActivity extends BaseActivity<AbstractProfileBinding> {

	private CountDownTimer countDownTimer;
	private final AccountViewModelWrapper viewModel = new AccountViewModelWrapper();

	private void observeFinish() {
		viewModel.resetPasswordLiveData.observe(this, v -> onResetSucceeded(v));
	}

	private void observeToast() {
		viewModel.bindLiveData.observe(this, v -> onCodeSent(v));
	}

	private void onResetSucceeded(Void v) {
		finish();
	}

	private void onCodeSent(Void v) {
		ToastUtils.s(R.string.sms_sent_success);
		startCountdown();
	}

	/**
	 * These are filled from the inputs on each confirm tap and are not kept in sync while typing.
	 */
	private String oldPassword;
	private String newPassword;
	private String verifyCode;

	@SuppressLint("NonConstantResourceId")
	private final View.OnClickListener clickListener = view -> handleClick(view);

	private void handleClick(View view) {
		if (!DebouncingUtils.isValid(view, 1000)) {
			return;
		}
		switch (view.getId()) {
		case R.id.image_view:
			finish();
			break;
		case R.id.confirm_btn:
			oldPassword = binding.nameInput.getText().toString();
			newPassword = binding.emailInput.getText().toString();
			verifyCode = binding.firstText.getText().toString();

			// Checks run in the order code, old password, new password. The first empty one shows
			// its hint and nothing is sent. ObjectUtils.isEmpty treats an empty string as empty.
			if (ObjectUtils.isEmpty(verifyCode)) {
				ToastUtils.t(getResources().getString(R.string.enter_verification_code));
				return;
			}

			if (ObjectUtils.isEmpty(oldPassword)) {
				ToastUtils.t(getResources().getString(R.string.old_password_hint));
				return;
			}
			if (ObjectUtils.isEmpty(newPassword)) {
				ToastUtils.t(getResources().getString(R.string.new_password_hint));
				return;
			}

			viewModel.resetPassword(oldPassword, verifyCode, newPassword);
			break;
		case R.id.send_code_text:
			verifyCode = binding.firstText.getText().toString();

			if (ObjectUtils.isEmpty(verifyCode)) {
				ToastUtils.t(getResources().getString(R.string.enter_verification_code));
				return;
			}
			// The reply arrives through bindLiveData, which triggers onCodeSent.
			viewModel.bindAccount("reset_pass", verifyCode);

			break;
		default:
			break;
		}
	}

	private void startCountdown() {
		countDownTimer = new CountDownTimer(60000, 1000) {
			@SuppressLint("DefaultLocale")
			@Override
			public void onTick(long millisUntilFinished) {
				// Shows whole seconds left, floored by integer division: 45600 ms left shows
				// "45s". The button is disabled on each tick so no new code can be requested until
				// the countdown ends.
				binding.secondText.setText(String.format("%ds", millisUntilFinished / 1000));
				binding.secondText.setEnabled(false);
			}

			@Override
			public void onFinish() {
				// When the countdown ends, the button text is reset and the button is enabled
				// again for another request.
				binding.secondText.setText(getResources().getString(R.string.get_verification_code));
				binding.secondText.setEnabled(true);
				countDownTimer.cancel();
			}
		};
		countDownTimer.start();
	}

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
		binding.titleView.rightImage.setVisibility(View.GONE);
		binding.titleView.titleText.setText(getResources().getString(R.string.change_password));
		binding.titleView.leftImage.setOnClickListener(clickListener);
		binding.secondText.setOnClickListener(clickListener);
		binding.thirdText.setOnClickListener(clickListener);

		binding.firstText.setText(UserStore.getInstance().getUser().getEmail());
		observeToast();
		observeFinish();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops pending ticks so none run against this screen's views after it is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel(); // 取消倒计时
		}
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_change_psw;
	}
}
