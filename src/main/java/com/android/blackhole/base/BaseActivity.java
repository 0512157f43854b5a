/*
 * Activity base that inflates its layout through data binding in onCreate and then calls the
 * subclass's initView, so subclasses get a ready binding and never call setContentView themselves.
 * Subclasses supply the layout id and set up their views in initView.
 */
package com.android.blackhole.base;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.view.LoadingDialog;

/**
 * Base of every screen: sets the layout through data binding, then hands over to initView.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected AppCompatActivity mActivity;
    protected Context mContext;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated so initView can already use them.
        mActivity = this;
        mContext = this;
        // binding is assigned before initView runs, so initView may read it.
        binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        initView(savedInstanceState);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    public Context getContext() {
        return this;
    }

    /**
     * Goes back in the page history, or closes the screen when there is none.
     */
    protected void setWebBack(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
