/*
 * Shows a screen with two swipeable tabs, each a LineSelectFragment built from one entry of
 * mTitles, plus a back image that closes the activity. initView fills mFragments from mTitles,
 * hands both to an inner FragmentPagerAdapter, sets that on the ViewPager and then links the tab
 * strip to the pager. The adapter reads the outer activity's list and array directly, so fragments
 * must be added before the adapter is attached.
 */
package com.android.blackhole.ui.main.activity;

import android.annotation.SuppressLint;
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
import com.android.blackhole.ui.line.LineSelectFragment;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

public class MoreLineActivity extends BaseActivity<TabLayoutBinding> {

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, MoreLineActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Filled once in initView in the same order as mTitles, so page i is titled mTitles[i];
     * getItem and getPageTitle index both by the same position, so the two must stay the same
     * length.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = new String[]{"影音专线", "手游专线"};
    private MyPagerAdapter mAdapter;

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        // 不销毁页面，保留已创建的 Fragment
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    /**
     * Routes clicks to onBackClick; only the back image is given this listener.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = (View view) -> onBackClick(view);

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        binding.imageView.setOnClickListener(listener);
        // Fragments are created before the adapter is built, so getCount already returns 2 when
        // the ViewPager first asks for pages.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(LineSelectFragment.newInstance(mTitles[i]));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setId(binding.viewPager.getId());
        // Bound after setAdapter so the tab strip can read the page count and titles from the
        // adapter.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    private void onBackClick(View view) {
        switch (view.getId()) {
            // Any other view id falls through and does nothing.
            case R.id.image_view:
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_more_line;
    }
}
