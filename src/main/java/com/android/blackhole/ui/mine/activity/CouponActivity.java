/*
 * Coupon screen with three tabbed pages, one CouponFragment per status argument "1", "2" and "3",
 * paged by a ViewPager and labelled from a fixed title array. The fragments are built once in
 * initView and held in a list, which the inner FragmentPagerAdapter serves by position.
 */
package com.android.blackhole.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.databinding.TabLayoutBinding;
import com.android.blackhole.ui.coupon.CouponFragment;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity<TabLayoutBinding> {

	private ArrayList<Fragment> fragments = new ArrayList<>();
	private CouponPagerAdapter pagerAdapter;
	/**
	 * Indexed by page position, so its length must match the number of fragments added in
	 * initView.
	 */
	private final String[] titles = {"Unused", "Used", "Expired"};
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, CouponActivity.class));
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
		binding.imageView.setOnClickListener(this::onBackClicked);
		fragments.add(CouponFragment.newInstance("1"));
		fragments.add(CouponFragment.newInstance("2"));
		fragments.add(CouponFragment.newInstance("3"));
		pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
		binding.viewPager.setAdapter(pagerAdapter);
		binding.viewPager.setId(binding.viewPager.getId());
		binding.tabLayout.setViewPager(binding.viewPager);
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_coupon;
	}

	private void onBackClicked(View v) {
		finish();
	}

	private class CouponPagerAdapter extends FragmentPagerAdapter {

		public CouponPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			// Returns the same prebuilt instance for a position every time instead of creating a
			// new one.
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		/**
		 * Does nothing instead of calling the superclass, so pages scrolled away are not detached
		 * and each fragment keeps its view.
		 */
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		}
	}
}
