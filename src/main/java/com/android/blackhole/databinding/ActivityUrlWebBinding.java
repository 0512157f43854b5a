/*
 * Abstract parent holding the title binding and the WebView; its subclass finds both views and
 * passes them in.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the web page screen: the included title bar and the WebView. No variables are bound.
 */
public abstract class ActivityUrlWebBinding extends ViewDataBinding {

  @NonNull public final BaseTitleLayoutBinding titleBar;

  @NonNull public final WebView webView;

  protected ActivityUrlWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleBar, WebView webView) {
    // _localFieldCount tells ViewDataBinding how many observed fields to reserve; the subclass
    // passes 1 for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
