/*
 * Real-name authentication prompt with one shared click listener. realname_confirm_text starts
 * RealNameAuthActivity and then dismisses, and realname_cancel_text only dismisses. The dialog is
 * built with empty arguments and is neither bottom-anchored nor cancelable.
 */
package com.android.blackhole.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.TextPairBinding2;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.android.blackhole.ui.main.activity.RealNameAuthActivity;

public class RealNameAuthDialogFragment extends BasesDialogFragemnt<TextPairBinding2> {
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onButtonClick;

    private void onButtonClick(View view) {
        switch (view.getId()) {
            // No break: after starting the authentication page, control falls through so the
            // dialog is dismissed as well.
            case R.id.realname_confirm_text:
                RealNameAuthActivity.start(getActivity());
            case R.id.realname_cancel_text:
                // Any view id other than the two cases matches nothing and leaves the dialog open.
                dismissAllowingStateLoss();
                break;
        }
    }

    public static RealNameAuthDialogFragment newInstance() {
        Bundle args = new Bundle();
        RealNameAuthDialogFragment fragment = new RealNameAuthDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The listener acts only if these bound views carry the realname_confirm_text or
        // realname_cancel_text ids checked in onButtonClick.
        binding.secondText.setOnClickListener(clickListener);
        binding.firstText.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wechat_face;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
