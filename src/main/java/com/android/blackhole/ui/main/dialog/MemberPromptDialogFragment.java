/*
 * Two-button prompt whose buttons share one click listener. first_text opens the member page and
 * then dismisses, and second_text only dismisses. It is created with empty arguments and reports
 * itself as neither bottom-anchored nor cancelable.
 */
package com.android.blackhole.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.AbstractTextPairBinding;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.android.blackhole.ui.member.activity.MemberActivity;

public class MemberPromptDialogFragment extends BasesDialogFragemnt<AbstractTextPairBinding> {
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onButtonClick;

    private void onButtonClick(View view) {
        switch (view.getId()) {
            // This case has no break, so after starting the member page control falls into the
            // next case and the dialog is dismissed too.
            case R.id.first_text:
                MemberActivity.start(getActivity());
            case R.id.second_text:
                // dismissAllowingStateLoss lets the dismissal proceed even after the host has
                // saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    public static MemberPromptDialogFragment newInstance() {
        Bundle args = new Bundle();
        MemberPromptDialogFragment fragment = new MemberPromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Both buttons share the same listener, which tells them apart only by view id.
        binding.firstText.setOnClickListener(clickListener);
        binding.secondText.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_prompt;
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
