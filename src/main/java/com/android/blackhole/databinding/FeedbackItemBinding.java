/*
 * Abstract binding base for a feedback row, holding its icon and issue text views plus the
 * FeedbackBean being shown; the subclass implements setFeedback to store the bean and schedule a
 * rebind.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.FeedbackBean;

public abstract class FeedbackItemBinding extends ViewDataBinding {

  @NonNull public final ImageView iconView;

  @NonNull public final TextView issueText;

  /**
   * Null until setFeedback supplies a bean.
   */
  @Nullable protected FeedbackBean feedback;

  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView issueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.issueText = issueText;
  }

  public abstract void setFeedback(@Nullable FeedbackBean feedback);
}
