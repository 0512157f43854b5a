/*
 * Account info screen: it shows the logged-in user's email from UserStore under a titled bar.
 * Clicks go through one listener, which either closes the screen or opens ChangePasswordActivity.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.databinding.BaseTitleBinding;
import com.android.blackhole.manager.UserStore;
import com.blankj.utilcode.util.BarUtils;

public class AccountInfoActivity extends BaseActivity<BaseTitleBinding> {

	@SuppressLint("NonConstantResourceId")
	private final View.OnClickListener clickListener = view -> handleClick(view);

	/**
	 * The back image ends the screen, and start_text launches the password change screen with this
	 * activity as the launch context. Any other id falls through and does nothing.
	 */
	private void handleClick(View view) {
		switch (view.getId()) {
		case R.id.image_view:
			finish();
			break;
		case R.id.start_text:

			ChangePasswordActivity.start(this);
			break;
		default:
			break;
		}
	}

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, AccountInfoActivity.class));
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.title_layout.rlTitle);

		binding.title_layout.titleText.setText(getResources().getString(R.string.account_info));
		binding.title_layout.leftImage.setOnClickListener(clickListener);

		binding.titleText.setOnClickListener(clickListener);
		binding.title_layout.rightImage.setVisibility(View.GONE);

		// The user is read from UserStore only at setup time, so the email shown is not refreshed
		// while the screen stays open.
		binding.endText.setText(UserStore.getInstance().getUser().getEmail());

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_info;
	}
}
