/*
 * Shows a centered, blocking notice from dialog_disable whose single action, tapping the info
 * text, asks AppUtils to exit the app and then dismisses the dialog.
 */
package com.android.blackhole.ui.agreement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.InfoTextBinding;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.blankj.utilcode.util.AppUtils;

/**
 * Non-cancelable dialog. Only the info_text branch calls AppUtils.exitApp() and dismisses it.
 */
public class ConfirmDialog extends BasesDialogFragemnt<InfoTextBinding> {

    // region Private Methods

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        // The id check decides the action for the listener; initView attaches it only to infoText,
        // and any other id is ignored.
        if (v.getId() == R.id.info_text) {
            AppUtils.exitApp();
            // The dismiss uses the state-loss variant, so it does not throw if the host has
            // already saved its state.
            dismissAllowingStateLoss();
        }
    }

    // endregion

    // region Public Methods

    public static ConfirmDialog newInstance() {
        Bundle args = new Bundle();
        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }


    // endregion

    @Override
    protected void initView() {
        binding.infoText.setOnClickListener(clickListener);
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disable;
    }
}
