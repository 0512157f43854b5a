/*
 * Tells the user how many free trial minutes they received. newInstance stores the minutes text
 * under "string", initView puts it into first_label, and tapping second_label dismisses the
 * dialog.
 */
package com.android.blackhole.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.AbstractLabelPairBinding;
import com.android.blackhole.base.BasesDialogFragemnt;

public class TrialTimeDialogFragment extends BasesDialogFragemnt<AbstractLabelPairBinding> {
    /**
     * Stays null when the fragment has no arguments. The label then reads "null" where the number
     * belongs, because %s formats null that way.
     */
    private String minutes;

    private void onConfirmClick(View view) {
        dismiss();
    }

    public static TrialTimeDialogFragment newInstance(String minutes) {
        Bundle args = new Bundle();
        args.putString("string", minutes);
        TrialTimeDialogFragment fragment = new TrialTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            minutes = getArguments().getString("string");
        }
        // For example, a minutes value of "30" produces 尊敬的用户您好，您已获得30分钟免费试用时长.
        binding.firstLabel.setText(String.format("尊敬的用户您好，您已获得%s分钟免费试用时长", minutes));
        binding.secondLabel.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_time;
    }

    @Override
    public boolean isBottom() {
        // Reports the dialog as not bottom-anchored and, below, as not cancelable.
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
