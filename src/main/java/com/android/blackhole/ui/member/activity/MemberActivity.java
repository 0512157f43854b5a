/*
 * Membership purchase page shown in a WebView. initView sets the Referer header from InitBean,
 * builds the pay URL with the session and loads it. Each link the page follows goes through
 * shouldOverrideUrlLoading. The Alipay PayTask may take it and report the result as a toast,
 * non-http schemes go to the system as an intent, and http(s) links are reloaded with the same
 * headers. The back key walks WebView history before it reaches the activity.
 */
package com.android.blackhole.ui.member.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.android.blackhole.R;
import com.android.blackhole.databinding.WebViewBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.manager.KvStore;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class MemberActivity extends BaseActivity<WebViewBinding> {

    /**
     * Extra request headers sent with the first load and with every http(s) navigation. The
     * Referer entry must be in place before loadPayPage runs.
     */
    Map<String, String> headers = new HashMap<>();

    /**
     * Empty until initView builds it from InitBean and the session.
     */
    private String payUrl = "";

    /**
     * Returns whether the Alipay SDK took the URL. The pay result arrives later through the
     * callback, not through this return value.
     */
    private boolean interceptPayUrl(String url) {
        final PayTask task = new PayTask(mActivity);
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                // The result is shown only when the intercepted URL is non-empty.
                if (!TextUtils.isEmpty(url)) {
                    // The toast is posted with runOnUiThread, so it appears on the main thread
                    // whichever thread delivers the result.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 支付结果解析
                            String code = result.getResultCode();
                            // Each listed result code picks its own toast string. Any other code,
                            // including null, falls through to the unknown-result string.
                            if (TextUtils.equals(code, "9000")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_success));
                            } else if (TextUtils.equals(code, "8000")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_result_confirming));
                            } else if (TextUtils.equals(code, "4000")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_failed));
                            } else if (TextUtils.equals(code, "6001")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_cancel));
                            } else if (TextUtils.equals(code, "6002")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_net_error));
                            } else if (TextUtils.equals(code, "6004")) {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_doing));
                            } else {
                                ToastUtils.t(mActivity.getResources().getString(R.string.str_alipay_pay_unknow));
                            }
                        }
                    });
                }
            }
        });
        LogUtils.d(isIntercepted);
        return isIntercepted;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        // 启用javascript脚本
        settings.setJavaScriptEnabled(true);
        // 关闭WebView对文件访问的支持
        settings.setAllowFileAccess(false);
        // A wide viewport with overview mode makes pages lay out at their declared width and fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + "(MDAPP)"); // 加标识
        // 设置缓存策略为不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images load automatically on KitKat and later; older versions keep automatic loading
            // off.
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            binding.webView.getSettings().setLoadsImagesAutomatically(false);
        }

        // History, form data and cache are cleared before the first load, so each opening of this
        // activity starts fresh.
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.clearCache(true);

        // 为Webview绑定一个WebViewClient对象
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 此方法的返回值决定这个url是否需要在同一个视图内加载（即用WebView加载）
                try {
                    // 拦截url，进行支付宝调用
                    if (interceptPayUrl(url)) {
                        // Once the SDK has taken the URL, the WebView does nothing more with it.
                        return true;
                    }
                    // A null url throws here and ends in the catch, which returns false.
                    if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                        // 非http链接交给系统处理
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // With the component and selector cleared, the system resolves the intent
                        // from the URL's scheme and the browsable category alone.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // If no app handles the scheme, startActivity throws
                        // ActivityNotFoundException. The catch then returns false, letting the
                        // WebView try the URL itself.
                        startActivity(intent);
                    } else {
                        // 加上自定义的头部内容
                        webView.loadUrl(url, headers);
                    }
                    // 返回true， 表示WebView不加载URL链接（已经处理）
                    return true;
                } catch (Exception e) {
                    // 返回false，表示WebView要加载URL链接
                    return false;
                }
            }
        }); // 设置链接跳转发生在WebView内部
        // Back-key handling goes to onWebKey while the WebView has focus.
        binding.webView.setOnKeyListener(this::onWebKey);
    }

    private boolean onWebKey(View v, int keyCode, KeyEvent event) {
        // Only the first back-key press, not repeats, with history available steps back. Returning
        // false in every other case leaves back handling to the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 &&
                binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }


    private void onBackClick(View view) {
        // The listener finishes the activity only for the image_view id.
        if (view.getId() == R.id.image_view) {
            finish();
        }
    }

    /**
     * 加载支付页面
     */
    private void loadPayPage() {
        // Needs payUrl and headers already set, which initView does just before calling this.
        binding.webView.loadUrl(payUrl, headers);
    }

    public static void start(Activity activity) {
        // Starts the page with a plain intent and no extras, since all inputs come from KvStore.
        activity.startActivity(new Intent(activity, MemberActivity.class));
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener backClickListener = this::onBackClick;

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        binding.imageView.setOnClickListener(backClickListener);

        setupWebView();
        InitBean bean = KvStore.getInstance().getInitBean();
        // The Referer comes from the stored InitBean and is reused for every later http(s)
        // navigation.
        headers.put("Referer", bean.getH5Referer());
        // For a pay URL P and session S, this yields P?session=S. If P already has a query, a
        // second "?" is appended.
        payUrl = bean.getPayUrl() + "?session=" + KvStore.getInstance().getSession();
        loadPayPage();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member;
    }
}
