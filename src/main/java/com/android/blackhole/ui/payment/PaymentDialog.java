/*
 * Shows a bottom-placed, non-cancelable dialog listing payment methods. initView reads the
 * PackageBean argument, builds the adapter over the beans list, asks the purchase view model to
 * load the methods, and observes the result. Each load makes the first method the default, and
 * item taps move the select flags and selectedBean together. Taps on the text view are routed to
 * onViewClick.
 */
package com.android.blackhole.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.RecyclerTextBinding;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.android.blackhole.bean.PackageBean;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.purchase.PurchaseViewModelHolder;
import com.android.blackhole.ui.member.adapter.PayModelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentDialog extends BasesDialogFragemnt<RecyclerTextBinding> {
    private final List<PayModelBean> beans = new ArrayList<>();
    private PayModelAdapter adapter;
    private PurchaseViewModelHolder viewModel = new PurchaseViewModelHolder();
    /**
     * Mirrors the item last marked selected; it is set in onDataLoaded and onItemClick.
     */
    private PayModelBean selectedBean;

    // region Private Methods
    /**
     * 监听数据
     */
    private void observeData() {
        viewModel.payModels.observe(this, this::onDataLoaded);
    }

    private void onDataLoaded(List<PayModelBean> payModels) {
        beans.clear();
        beans.addAll(payModels);
        // The first method becomes the default choice, so the delivered list needs at least one
        // entry for index 0.
        beans.get(0).setSelect(true);
        selectedBean = beans.get(0);
        adapter.setList(beans);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Sets exactly one flag to true; for example, tapping position 2 of three methods leaves
        // the flags false, false, true.
        for (int i = 0; i < beans.size(); i++) {
            if (i == position) {
                beans.get(position).setSelect(true);
            } else {
                beans.get(i).setSelect(false);
            }
        }
        selectedBean = beans.get(position);

        // A full refresh redraws both changed rows, the old selection and the new one.
        adapter.notifyDataSetChanged();
    }


    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.text_view:
                selectedBean.getCode().equals("google");
                break;
        }
    }

    // endregion

    // region Public Methods
    public static PaymentDialog newInstance(PackageBean packageBean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", packageBean);
        PaymentDialog fragment = new PaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }
    // endregion
    private final View.OnClickListener clickListener = this::onViewClick;

    @Override
    protected void initView() {
        PackageBean packageBean = (PackageBean) getArguments().getSerializable("bean");

        adapter = new PayModelAdapter(beans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Loading starts before the observer is registered; LiveData hands its latest value to a
        // newly active observer, so an early result still reaches onDataLoaded.
        viewModel.loadPayModels();
        observeData();

        binding.textView.setOnClickListener(clickListener);
    }

    @Override
    public boolean isBottom() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }
}
