/*
 * Shows the non-cancelable agreement dialog. initView turns each bracketed title inside the third
 * text into a tappable, theme-colored span that opens UrlWebActivity with the matching URL
 * resource, and it wires the first and second texts to one shared click listener. The first text
 * exits the app. The second stores the agreed flag in KvStore and posts true on the "agreement"
 * LiveDataBus channel before dismissing.
 */
package com.android.blackhole.ui.agreement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.BaseTripleTextBinding;
import com.android.blackhole.base.BaseDialogFragemnt;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialog extends BaseDialogFragemnt<BaseTripleTextBinding> {
    /**
     * Holds the titles to turn into links; initView fills it before buildLinkText runs.
     */
    private List<String> links = new ArrayList<>();

    // region Private Methods

    private CharSequence buildLinkText(String text, List<String> links) {
        // Null or empty text yields an empty string with no spans.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String link : links) {
            // Every start offset is tried, so each occurrence of a title gets its own span; for
            // example, a six-character title found at offset 10 is spanned over 10 to 16.
            for (int i = 0; i < text.length(); i++) {
                // The false argument makes the match case-sensitive, and regionMatches returns
                // false when the title would run past the end of the text, so no separate bounds
                // check is needed.
                if (text.regionMatches(false, i, link, 0, link.length())) {
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // 点击事件的处理
                            if (link.contains("用户")) {
                                UrlWebActivity.start(getActivity(), new WebBean("用户协议", getString(R.string.agreement_url)));
                            } else {
                                UrlWebActivity.start(getActivity(), new WebBean("隐私政策", getString(R.string.privacy_url)));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            super.updateDrawState(textPaint);
                            textPaint.setColor(getResources().getColor(R.color.theme_color)); // 设置文本颜色
                            textPaint.setUnderlineText(false); // 去除下划线
                        }
                    }, i, i + link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


                }
            }
        }

        return builder;
    }


    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onButtonClick;

    private void onButtonClick(View v) {
        // The first and second texts share this listener, so the view id selects the action, and
        // ids that match no case do nothing.
        switch (v.getId()) {
            case R.id.first_text:
                // The exit call comes first; the dismiss uses the state-loss variant, which does
                // not throw if the host has already saved its state.
                AppUtils.exitApp();
                dismissAllowingStateLoss();
                break;

            case R.id.second_text:
                // The flag is set before the event is posted, so an observer reacting to
                // "agreement" runs after setAgreed has returned.
                KvStore.getInstance().setAgreed(true);
                LiveDataBus.get().with("agreement").postValue(true);
                dismissAllowingStateLoss();
                break;
        }
    }

    // endregion

    // region Public Methods

    public static AgreementDialog newInstance() {
        Bundle args = new Bundle();
        AgreementDialog fragment = new AgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }


    // endregion

    @Override
    protected void initView() {
        String text = binding.thirdText.getText().toString();
        links.add("《用户协议》");
        links.add("《隐私政策》");
        binding.thirdText.setText(buildLinkText(text, links));
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the titles would be
        // colored but not clickable.
        binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.firstText.setOnClickListener(clickListener);
        binding.secondText.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
