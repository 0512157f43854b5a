/*
 * Final step of account cancellation: it shows the LogOffBean text. On a debounced tap it goes
 * back, opens the agreement page, or, once the agreement checkbox is ticked, calls logout on
 * AccountViewModelWrapper.
 */
package com.android.blackhole.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.databinding.LogOffBinding2;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;

public class ConfirmCancellationActivity extends BaseActivity<LogOffBinding2> {

	private AccountViewModelWrapper viewModel = new AccountViewModelWrapper();

	private final View.OnClickListener clickListener = view -> handleClick(view);

	private void handleClick(View view) {

		// When DebouncingUtils.isValid(view, 1000) returns false the tap is ignored, which keeps logout from being
		// requested twice by a double tap.
		if (!DebouncingUtils.isValid(view, 1000)) {
			return;
		}
		switch (view.getId()) {
		case R.id.image_view:
		// Both the title back image and the back button close the screen without cancelling the
		// account.
		case R.id.back_button:
			finish();
			break;
		case R.id.first_text:
			// An unticked checkbox shows a toast and sends no request.
			if (!binding.checkBox.isChecked()) {
				ToastUtils.t("请先同意注销协议");
				return;
			}

			// Nothing in this class observes the result of this call.
			viewModel.logout();
			break;
		case R.id.third_text:
			// Opens the same agreement page as the previous step, with the URL taken from the init
			// bean's LogOffBean.
			UrlWebActivity.start(mActivity,new WebBean("账号注销协议", KvStore.getInstance().getInitBean().getLogOffBean().getPolicy()));
			break;

		default:
			break;
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
		binding.setLogOffBean(KvStore.getInstance().getInitBean().getLogOffBean());
		binding.titleView.titleText.setText("确认账号注销");

		binding.titleView.leftImage.setOnClickListener(clickListener);
		binding.thirdText.setOnClickListener(clickListener);
		binding.secondText.setOnClickListener(clickListener);
		binding.firstText.setOnClickListener(clickListener);

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_confirm_cancellation;
	}
}
