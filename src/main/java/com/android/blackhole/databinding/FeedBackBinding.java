/*
 * Abstract holder for a feedback form's views. Each is assigned once in the constructor after the
 * ViewDataBinding base is built, and subclasses pass the mapped views in parameter order.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the feedback form: the included title bar, the issue-type grid, the two inputs, the
 * character count and the submit button. No variables are bound.
 */
public abstract class FeedBackBinding extends ViewDataBinding {

  /**
   * A nested binding for the included title bar rather than a view, so the title's own views and
   * passes are reached through it.
   */
  @NonNull public final BaseTitleLayoutBinding titleView;

  @NonNull public final RecyclerView issueList;

  @NonNull public final EditText contentEdit;

  @NonNull public final EditText contactEdit;

  @NonNull public final TextView countText;

  @NonNull public final TextView submitButton;

  protected FeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, RecyclerView issueList, EditText contentEdit,
      EditText contactEdit, TextView countText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.issueList = issueList;
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.countText = countText;
    this.submitButton = submitButton;
  }
}
