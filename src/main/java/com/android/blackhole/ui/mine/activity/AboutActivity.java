/*
 * About screen: initView fills the title bar, app name, a fixed version label and a rounded logo,
 * binds the stored init data, and routes four clickable views through one shared listener.
 * handleClick opens the privacy or agreement page in UrlWebActivity, using URLs read from
 * KvStore's init bean. For the bottom row it checks that a client package is installed, then
 * launches a chat link through an ACTION_VIEW intent. isQqInstalled is a static helper that scans
 * the installed package list.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.databinding.InitBinding;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AboutActivity extends BaseActivity<InitBinding> {

	/**
	 * Walks every installed package and returns true on the first name equal to the fixed package
	 * string. A null list or no match gives false. The flags value 0 asks for no extra package
	 * details.
	 */
	public static boolean isQqInstalled(@NonNull Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String packageName = packageInfos.get(i).packageName;
				if (packageName.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}

		return false;
	}

	@SuppressLint("NonConstantResourceId")
	private final View.OnClickListener clickListener = view -> handleClick(view);

	private void handleClick(View view) {

		switch (view.getId()) {
		case R.id.image_view:
			finish();
			break;
		case R.id.top_layout:
			UrlWebActivity.start(mActivity,new WebBean(getResources().getString(R.string.privacy_policy), KvStore.getInstance().getInitBean().getPrivacyUrl()));

			break;
		case R.id.middle_layout:
			UrlWebActivity.start(mActivity,new WebBean(getResources().getString(R.string.service_agreement), KvStore.getInstance().getInitBean().getAgreementUrl()));
			break;
		case R.id.bottom_layout:
			// Without the client installed, the user gets a toast and no intent is fired.
			if (!isQqInstalled(mActivity)) {
				ToastUtils.t("请安装QQ客户端");
				return;
			}

			// Nothing opens when ObjectUtils.isNotEmpty rejects the configured service QQ value.
			if (ObjectUtils.isNotEmpty(KvStore.getInstance().getInitBean().getServiceQq())) {
				// The service number from the init bean is appended as the uin query value of the
				// chat link.
				String url = "mqqwpa://im/chat?chat_type=crm&uin=" + KvStore.getInstance().getInitBean().getServiceQq() + "&version=1&src_type=web&web_src=http:://wpa.b.qq.com";
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
			break;

		default:
			break;
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void initView(Bundle savedInstanceState) {

		BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);

		binding.titleView.titleText.setText(getResources().getString(R.string.about_as));
		binding.titleView.leftImage.setOnClickListener(clickListener);
		binding.middleLayout.setOnClickListener(clickListener);
		binding.bottomLayout.setOnClickListener(clickListener);
		binding.topLayout.setOnClickListener(clickListener);
		binding.titleView.rightImage.setVisibility(View.GONE);
		binding.nameText.setText(getResources().getString(R.string.app_name));
		binding.emailText.setText("V 1.2.3");
		binding.setBean(KvStore.getInstance().getInitBean());

		// RoundedCorners(20) rounds the logo corners by 20 pixels. Skipping the memory cache makes
		// Glide decode the drawable again each time the screen opens.
		RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
		Glide.with(mContext).load(R.drawable.icon_logo).skipMemoryCache(true).apply(requestOptions).into(binding.avatar);

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_about;
	}
}
