/*
 * Abstract binding that exposes an ImageView, a RelativeLayout and a WebView from one layout. The
 * constructor keeps those three as public fields and passes the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout layout;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layout, TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.webView = webView;
  }
}
