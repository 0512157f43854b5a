/*
 * Collects a feedback report: an issue type picked from a two-column grid, free-text content and a
 * contact string, which go to FeedBackViewModel.submitFeedback. initView builds the grid and adds
 * text watchers that keep the submit button enabled only while both fields hold text. It then
 * starts observing the view model's submitResult. At tap time the shared click listener checks the
 * inputs again in a fixed order and stops at the first failure with a toast. When submitResult
 * emits, a toast is shown and the screen closes.
 */
package com.android.blackhole.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.blackhole.R;
import com.android.blackhole.databinding.FeedBackBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.util.MenuFactory;
import com.android.blackhole.util.SimpleTextWatcher;
import com.android.blackhole.ui.mine.adapter.FeedBackAdapter;
import com.android.blackhole.viewmodel.feedback.FeedBackViewModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

public class FeedBackActivity extends BaseActivity<FeedBackBinding> {

    private FeedBackViewModel viewModel;

    /**
     * These feed the submit call; content and contact are read only when submit is tapped, so they
     * hold the values of the last attempt.
     */
    private String issueType, content, contact;
    private FeedBackAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Default issue type, used when the user submits without tapping any grid item.
        issueType = "1";
        viewModel = new FeedBackViewModel();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);

        ImmersionBar immersionBar = ImmersionBar.with(mActivity);
        // Lets ImmersionBar shift the content when the soft keyboard opens, so the edit fields
        // stay reachable; it is set before init() applies the bar settings.
        immersionBar.keyboardEnable(true);
        immersionBar.init();

        binding.titleView.titleText.setText(getResources().getString(2131689661));
        binding.titleView.leftImage.setOnClickListener(clickListener);
        binding.titleView.rightImage.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(clickListener);

        adapter = new FeedBackAdapter(MenuFactory.buildFeedbackItems(this), getContext());
        // Items fill row by row, two per row, so five issue types would take three rows with one
        // empty slot at the end.
        binding.issueList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.issueList.setAdapter(adapter);
        // Only the tapped issue type stays selected
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, so this.adapter is used to reach
            // FeedBackAdapter's typed getItem.
            issueType = this.adapter.getItem(position).getIssue();
            // Sets the tapped item and clears every other one, e.g. tapping position 2 after
            // position 0 leaves only 2 selected; notifyDataSetChanged then redraws every cell.
            for (int i = 0; i < this.adapter.getItemCount(); i++) {
                if (position == i) {
                    this.adapter.getItem(position).setSelect(true);
                } else {
                    this.adapter.getItem(i).setSelect(false);
                }
            }
            this.adapter.notifyDataSetChanged();
        });

        binding.contactEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Counter follows the contact field's length, e.g. "abc" gives "3/200".
                binding.countText.setText(s.toString().length() + "/200");
            }
        });

        // Submit is enabled only while both inputs are filled
        binding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Reads the other field's text because this watcher sees only its own edit; both
                // watchers use the same test, so whichever field changed last sets the button
                // state.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.contactEdit.getText().toString())) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setSelected(true);
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setSelected(false);
                }
            }
        });

        // contactEdit now carries two watchers, this one and the counter above, and both run on
        // every change.
        binding.contactEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setSelected(true);
                } else {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setSelected(false);
                }
            }
        });

        observeSubmitResult();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> {
        // A second tap on the same view within 1000 ms is dropped, so a double tap cannot submit
        // twice.
        if (!DebouncingUtils.isValid(v, 1000L)) return;
        switch (v.getId()) {
            case R.id.image_view:
                finish();
                break;
            case R.id.submit:
                // Checks run in this order: contact empty, contact shorter than 10 characters,
                // content empty, content only whitespace; e.g. contact "12345" stops at the length
                // check even when content is filled.
                content = binding.contentEdit.getText().toString();
                contact = binding.contactEdit.getText().toString();
                if (ObjectUtils.isEmpty(contact)) {
                    ToastUtils.t(getResources().getString(2131689664));
                    return;
                }

                if (contact.length() < 10) {
                    ToastUtils.t(getResources().getString(2131689673));
                    return;
                }

                if (ObjectUtils.isEmpty(content)) {
                    ToastUtils.t(getResources().getString(2131689662));
                    return;
                }

                // isNotTrimEmpty is false for whitespace-only text, so "   " passes the emptiness
                // check above but stops here.
                if (!StringUtils.isNotTrimEmpty(content)) {
                    ToastUtils.t(getResources().getString(2131689663));
                    return;
                }

                // issueType is whatever the grid last set, or "1" if no item was tapped.
                viewModel.submitFeedback(issueType, content, contact, "");
                break;
        }
    };

    private void observeSubmitResult() {
        // Any emission counts as success: the value is ignored, a toast is shown and the activity
        // finishes.
        viewModel.submitResult.observe(this, unused -> {
            ToastUtils.s(2131689533);
            finish();
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427380;
    }
}
