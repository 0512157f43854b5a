/*
 * First step of account cancellation: it shows the cancellation text bound from the init bean's
 * LogOffBean. On a debounced tap it closes, opens the cancellation agreement page, or moves on to
 * ConfirmCancellationActivity. Moving on requires the agreement checkbox to be ticked; otherwise a
 * toast is shown and the step stops.
 */
package com.android.blackhole.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.databinding.AbstractLogOffBinding;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;

public class ApplyCancellationActivity extends BaseActivity<AbstractLogOffBinding> {

	private final AccountViewModelWrapper viewModel = new AccountViewModelWrapper();

	private final View.OnClickListener clickListener = view -> handleClick(view);

	private void handleClick(View view) {
		// When DebouncingUtils.isValid(view, 1000) returns false the click is dropped, so repeated taps do not start
		// the next step twice.
		if (!DebouncingUtils.isValid(view, 1000)) {
			return;
		}
		switch (view.getId()) {
		case R.id.image_view:
			finish();
			break;
		case R.id.next_text:

			// The checkbox is read at tap time, so ticking it later lets the next tap through.
			if (!binding.checkBox.isChecked()) {
				ToastUtils.t("请先同意注销协议");
				return;
			}

			ActivityUtils.startActivity(ConfirmCancellationActivity.class);
			break;
		case R.id.policy_text:
			// The agreement URL comes from the stored init bean's LogOffBean, and the page title
			// is a fixed string.
			UrlWebActivity.start(mActivity, new WebBean("账号注销协议", KvStore.getInstance().getInitBean().getLogOffBean().getPolicy()));
			break;

		default:
			break;
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);

		// Binds the LogOffBean so the layout's bound text shows the configured cancellation
		// content.
		binding.setLogOffBean(KvStore.getInstance().getInitBean().getLogOffBean());
		binding.titleView.titleText.setText("申请账号注销");
		binding.titleView.leftImage.setOnClickListener(clickListener);
		binding.secondText.setOnClickListener(clickListener);
		binding.firstText.setOnClickListener(clickListener);

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_apply_cancellation;
	}
}
