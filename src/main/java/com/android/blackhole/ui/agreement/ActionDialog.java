/*
 * Presents a centered tip dialog from dialog_user_tip that reports itself as not cancelable, and
 * whose info text is the only view given a click action.
 */
package com.android.blackhole.ui.agreement;

import android.os.Bundle;

import com.android.blackhole.R;
import com.android.blackhole.databinding.InfoTextBinding;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.blankj.utilcode.util.AppUtils;

public class ActionDialog extends BasesDialogFragemnt<InfoTextBinding> {
    // region Public Methods
    public static ActionDialog newInstance() {
        // The arguments bundle carries no values.
        Bundle args = new Bundle();
        ActionDialog fragment = new ActionDialog();
        fragment.setArguments(args);
        return fragment;
    }
    // endregion

    @Override
    protected void initView() {
        // A tap calls AppUtils.exitApp() and leaves the dialog open.
        binding.infoText.setOnClickListener(v -> AppUtils.exitApp());
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        // Reports false here and from isBottom, so the base dialog class is told neither to allow
        // cancelling nor to place it at the bottom.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_tip;
    }
}
