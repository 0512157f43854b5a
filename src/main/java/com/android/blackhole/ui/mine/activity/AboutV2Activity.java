/*
 * Second about screen: it shows the same header as AboutActivity plus a list of link entries
 * fetched through SettingsViewModelHolder. initView wires the header and the list, asks the view
 * model to load, then subscribes to its about value. Each delivered AboutBean replaces both
 * aboutList and the adapter's rows. aboutList mirrors the adapter rows so onItemClick can look up
 * the tapped entry by position and open its URL in UrlWebActivity.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.AboutBean;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.databinding.RecyclerInitBinding;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.mine.adapter.AboutAdapter;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.android.blackhole.settings.SettingsViewModelHolder;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutV2Activity extends BaseActivity<RecyclerInitBinding> {

	private AboutAdapter adapter;
	private SettingsViewModelHolder viewModel = new SettingsViewModelHolder();

	/**
	 * Must hold the same entries in the same order as the adapter, because item clicks index into
	 * it by adapter position.
	 */
	private List<AboutBean.ListBean> aboutList = new ArrayList<>();

	@SuppressLint("NonConstantResourceId")
	private final View.OnClickListener clickListener = view -> handleClick(view);

	private void observeAbout() {
		viewModel.about.observe(this, bean -> onAboutLoaded(bean));
	}

	private void onAboutLoaded(com.android.blackhole.bean.AboutBean bean) {
		// Clearing before addAll keeps only the latest response, so entries from earlier loads are
		// not duplicated.
		aboutList.clear();
		aboutList.addAll(bean.getList());
		adapter.setList(bean.getList());
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Entries with an empty URL do nothing on tap. The others open with the entry name as the
		// page title.
		if (!aboutList.get(position).getUrl().isEmpty()) {
			UrlWebActivity.start(mActivity, new WebBean(aboutList.get(position).getName(), aboutList.get(position).getUrl()));
		}
	}

	private void handleClick(View view) {

		switch (view.getId()) {
		case R.id.image_view:
			finish();
			break;
		case R.id.top_layout:
			UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.privacy_policy), KvStore.getInstance().getInitBean().getPrivacyUrl()));
			break;
		case R.id.middle_layout:
			UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.service_agreement), KvStore.getInstance().getInitBean().getAgreementUrl()));
			break;
		default:
			break;
		}
	}

	/**
	 * Static launcher that uses the calling activity as the Intent context.
	 */
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, AboutV2Activity.class));
	}

	@SuppressLint("SetTextI18n")
	@Override
	protected void initView(Bundle savedInstanceState) {

		BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
		binding.titleView.titleText.setText(getResources().getString(R.string.about_as));
		binding.titleView.leftImage.setOnClickListener(clickListener);
		binding.topLayout.setOnClickListener(clickListener);
		binding.middleLayout.setOnClickListener(clickListener);
		binding.titleView.rightImage.setVisibility(View.GONE);
		binding.nameText.setText(getResources().getString(R.string.app_name));
		binding.emailText.setText("V 1.2.3");
		binding.setBean(KvStore.getInstance().getInitBean());

		RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
		Glide.with(mContext).load(R.drawable.icon_logo).skipMemoryCache(true).apply(requestOptions).into(binding.avatar);

		// The adapter starts on aboutList, which stays empty until the first load arrives.
		adapter = new AboutAdapter(aboutList);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
		// Loading is requested before observing. Rows appear only when onAboutLoaded receives a
		// value.
		viewModel.loadAbout();
		observeAbout();

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_about_v2;
	}
}
