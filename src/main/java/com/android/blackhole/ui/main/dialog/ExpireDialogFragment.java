/*
 * Shows an expiry dialog from an ExpireBean that newInstance stores in the arguments under "data".
 * initView reads the bean back, loads its image with Glide and wires two taps. The image opens the
 * member page and closes the dialog, and the optional close image only dismisses.
 */
package com.android.blackhole.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.ImagePairBinding;
import com.android.blackhole.base.BaseDialogFragemnt;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.ui.member.activity.MemberActivity;
import com.bumptech.glide.Glide;

public class ExpireDialogFragment extends BaseDialogFragemnt<ImagePairBinding> {
    /**
     * Null until initView reads it from the arguments.
     */
    private ExpireBean expireBean;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRechargeClick(View view) {
        // The member page is started from the hosting activity before the dialog dismisses itself.
        MemberActivity.start(getActivity());
        dismiss();
    }

    public static ExpireDialogFragment newInstance(ExpireBean expireBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", expireBean);
        ExpireDialogFragment fragment = new ExpireDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Relies on newInstance having stored the bean under "data"; a fragment created any other
        // way has nothing to read here.
        expireBean = (ExpireBean) getArguments().getSerializable("data");
        Glide.with(getActivity()).load(expireBean.getImg())
                .into(binding.leftImage);
        // An isClosed of "1" hides the close image, leaving the recharge image as the only button.
        // Any other value, including null, shows it.
        binding.rightImage.setVisibility("1".equals(expireBean.getIsClosed()) ? View.GONE : View.VISIBLE);

        binding.rightImage.setOnClickListener(this::onCloseClick);
        binding.leftImage.setOnClickListener(this::onRechargeClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exprie;
    }

    @Override
    public boolean isCancelable() {
        // Reports the dialog as not cancelable for whatever checks this flag.
        return false;
    }
}
