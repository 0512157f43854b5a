/*
 * Login screen offering password login, one-tap login, and links to registration and password
 * reset. Both login calls require the agreement checkbox to be ticked. Their results arrive on
 * passwordLoginLiveData and quickLoginLiveData, and each success shows a toast and opens
 * SpeedActivity without finishing this screen. initView hides labelFour, wires the shared
 * listener, turns the policy names in the agreement label into links, and registers both
 * observers.
 */
package com.android.blackhole.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.FormBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.viewmodel.account.AccountViewModelWrapper;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<FormBinding> {

    /**
     * Words to turn into links. setupAgreement fills this list and appends to it on every call.
     */
    private final List<String> spanKeywords = new ArrayList<>();
    private AccountViewModelWrapper viewModel = new AccountViewModelWrapper();
    private String password;
    private String phone;


    /**
     * Checks every index of fullText against every keyword with a case-sensitive regionMatches, so
     * each occurrence gets its own span. For example, a 4-character keyword found at indexes 10
     * and 30 yields spans [10,14) and [30,34). An empty fullText returns "" without scanning, and
     * an empty keyword would match at every index with zero-length spans.
     */
    private CharSequence buildClickableText(String fullText, List<String> keywords) {
        if (TextUtils.isEmpty(fullText)) return "";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        for (String keyword : keywords) {
            for (int i = 0; i < fullText.length(); i++) {
                if (fullText.regionMatches(false, i, keyword, 0, keyword.length())) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Any keyword that contains the privacy-policy name opens the privacy
                            // URL; every other keyword opens the agreement URL. Both URLs are read
                            // from KvStore's init bean at click time, not when the span is built.
                            if (keyword.contains(getResources().getString(R.string.private_policy_name))) {
                                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.private_policy_name), KvStore.getInstance().getInitBean().getPrivacyUrl()));
                            } else {
                                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.policy), KvStore.getInstance().getInitBean().getAgreementUrl()));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Recolours the link and removes the underline that ClickableSpan
                            // draws by default.
                            ds.setColor(getResources().getColor(R.color.key_words));
                            ds.setUnderlineText(false);
                        }
                    }, i, i + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    private void observeLogin() {
        viewModel.passwordLoginLiveData.observe(this, this::onLoginSuccess);
    }

    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtils.t(getResources().getString(R.string.login_success));
        SpeedActivity.start(mActivity);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View v) {
        // A tap on the same view within 1000 ms of the last accepted tap is dropped.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_login:
                phone = binding.firstEdit.getText().toString();
                password = binding.secondEdit.getText().toString();
                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.t(getResources().getString(R.string.phone_de));
                    return;
                }
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.t(getResources().getString(R.string.password_de));
                    return;
                }
                // The checkbox is checked after phone and password, so an empty field is reported
                // before an unticked box.
                if (!binding.checkBox.isChecked()) {
                    ToastUtils.t("登录前请先确认并同意隐私协议条款");
                    return;
                }
                viewModel.loginWithPassword(phone, password);
                break;
            case R.id.m_regist:
                RegistActivity.start(mActivity);
                break;
            case R.id.m_auto:
                // One-tap login needs only the ticked checkbox, not the typed fields.
                if (!binding.checkBox.isChecked()) {
                    ToastUtils.t("登录前请先确认并同意隐私协议条款");
                    return;
                }
                viewModel.autoLogin();
                break;
            case R.id.m_deda:
                ForgetPasswordActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Behaves the same as onLoginSuccess. Both leave this activity on the stack; RegistActivity
     * closes it through ActivityUtils after its own login.
     */
    private void onOneKeyLoginSuccess(LoginBean loginBean) {
        ToastUtils.t(getResources().getString(R.string.login_success));
        SpeedActivity.start(mActivity);
    }

    /**
     * The caller is finished after the launch, so pressing back from the login screen does not
     * return to it.
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }

    private void setupAgreement() {
        String agreement = binding.labelFive.getText().toString();
        spanKeywords.add(getResources().getString(R.string.private_policy_name));
        spanKeywords.add(getResources().getString(R.string.policy));
        binding.labelFive.setText(buildClickableText(agreement, spanKeywords));
        // LinkMovementMethod delivers taps to the ClickableSpans. Without it the links are drawn
        // but do nothing.
        binding.labelFive.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void observeOneKeyLogin() {
        viewModel.quickLoginLiveData.observe(this, this::onOneKeyLoginSuccess);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.labelFour.setVisibility(View.GONE);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.container);

        binding.labelTwo.setOnClickListener(clickListener);
        binding.labelThree.setOnClickListener(clickListener);
        binding.labelOne.setOnClickListener(clickListener);
        binding.labelFour.setOnClickListener(clickListener);

        setupAgreement();
        observeLogin();
        observeOneKeyLogin();
    }
}
