/*
 * Shows a web page described by a serialized WebBean: its title fills the title bar and its
 * content field is loaded as the URL. The WebView is configured once before loading. Tapped http
 * and https links stay inside it, other schemes go to a VIEW intent, and the back icon's listener
 * passes the view to setWebBack.
 */
package com.android.blackhole.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.blackhole.R;
import com.android.blackhole.databinding.ActivityUrlWebBinding;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.WebBean;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class UrlWebActivity extends BaseActivity<ActivityUrlWebBinding> {

    private WebBean webBean;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        onBackClick(view);
    };

    /**
     * Only a click whose view id is R.id.image_view acts; clicks from any other id are ignored.
     */
    private void onBackClick(View view) {
        if (view.getId() == R.id.image_view) {
            setWebBack(binding.webView);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // start() puts the bean under this key, and the lines below need it to be present.
        webBean = (WebBean) getIntent().getSerializableExtra("bean");
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rlTitle);
        binding.titleBar.titleText.setText(webBean.getTitle());
        binding.titleBar.leftImage.setOnClickListener(clickListener);
        binding.titleBar.subText.setVisibility(View.GONE);
        initWebView();
        binding.webView.loadUrl(webBean.getContent());
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131427394;
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (ObjectUtils.isEmpty(view.getTitle()) && !view.getTitle().equals("Title")) {
                    setTitle(view.getTitle());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links with other schemes, such as mailto or tel, go to an ACTION_VIEW
                    // intent. Returning true marks the URL as handled; if starting the intent
                    // throws, for example because no app can open it, false lets the WebView try
                    // the URL itself.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        //声明websettings类
        WebSettings webSettings = binding.webView.getSettings();
        //设置是否允许webview使用JS
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许access file
        webSettings.setAllowFileAccess(true);

        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen, and DOM storage lets pages use localStorage.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //true图片将显示，false图片将阻塞
        webSettings.setBlockNetworkImage(false);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置是否显示缩放控制
        webSettings.setBuiltInZoomControls(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists from API 21; compatibility mode lets an HTTPS page load
            // some HTTP resources, such as images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置webview自定义user-agent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "(MDAPP)");

        // From API 19 images load automatically; below it they do not load automatically at first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            binding.webView.getSettings().setLoadsImagesAutomatically(false);
        }
    }

    /**
     * Puts the bean under the "bean" extra that initView reads, so WebBean must be Serializable.
     */
    public static void start(Activity context, WebBean webBean) {
        Intent intent = new Intent(context, UrlWebActivity.class);
        intent.putExtra("bean", webBean);
        context.startActivity(intent);
    }
}
