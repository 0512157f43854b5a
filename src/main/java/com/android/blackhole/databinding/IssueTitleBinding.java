/*
 * Abstract binding that exposes a title TextView and a protected mIssue slot for an IssueBean; the
 * constructor passes the component, root and field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.IssueBean;

public abstract class IssueTitleBinding extends ViewDataBinding {
  public final TextView titleText;

  protected IssueBean mIssue;

  protected IssueTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
