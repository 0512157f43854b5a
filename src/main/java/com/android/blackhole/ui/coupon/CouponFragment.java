/*
 * Lists the coupons of the type passed in the arguments. initView builds the adapter over the
 * coupons list, asks the account view model to fetch coupons, and observes two LiveData streams.
 * Each coupon result replaces the list contents and attaches an inflated empty view when nothing
 * came back. Tapping a coupon of type "1" sends its code to cancelAccount, and a reply on
 * cancelAccountLiveData shows a toast and finishes the host activity.
 */
package com.android.blackhole.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.CouponBinding;
import com.android.blackhole.base.BaseFragment;
import com.android.blackhole.bean.CouponBean;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.android.blackhole.ui.mine.adapter.CouponAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<CouponBinding> {
    /**
     * This list is handed to the adapter and is cleared and refilled in place, never replaced.
     */
    private List<CouponBean> coupons = new ArrayList<>();
    private CouponAdapter adapter;
    private AccountViewModelWrapper viewModel = new AccountViewModelWrapper();
    private String couponType;
    private View emptyView;

    // region Private Methods
    private void observeData() {
        viewModel.cancelAccountLiveData.observe(this, this::onSuccess);
    }

    private void onSuccess(Void unused) {
        ToastUtils.t("Successful");
        getActivity().finish();
    }

    private void onCouponsLoaded(List<CouponBean> couponBeans) {
        LogUtils.d("类型", couponType, GsonUtils.toJson(couponBeans));
        // Clearing before refilling means a second delivery replaces the earlier coupons instead
        // of appending to them.
        coupons.clear();
        coupons.addAll(couponBeans);
        adapter.setList(coupons);
        // The empty view is attached only when ObjectUtils.isEmpty holds for the new list, and nothing here
        // removes it afterward.
        if (ObjectUtils.isEmpty(coupons)) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The tapped item is read from the adapter's data; only type "1" triggers cancelAccount
        // with that coupon's code, and other types are ignored.
        if (adapter.getData().get(position).getType().equals("1")) {
            viewModel.cancelAccount(adapter.getData().get(position).getCode());
        }
    }

    // endregion

    // region Public Methods
    public static CouponFragment newInstance(String str) {
        Bundle args = new Bundle();
        args.putString("string", str);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // endregion

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "string" key set by newInstance supplies the coupon type that is passed to
        // fetchCoupons and logged on each result.
        couponType = getArguments().getString("string");
        adapter = new CouponAdapter(coupons);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        initEmptyView();
        // The fetch starts before the observers are registered; LiveData hands its latest value to
        // a newly active observer, so a result that arrives first still reaches onCouponsLoaded.
        viewModel.fetchCoupons(couponType);
        observeCoupons();
        observeData();
    }

    private void initEmptyView() {
        // Inflated with a null parent so it can later be handed to the adapter as its empty view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_coupon_empty, null, false);
    }

    public void observeCoupons() {
        viewModel.couponLiveData.observe(this, this::onCouponsLoaded);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }
}
