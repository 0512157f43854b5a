/*
 * Binds a FeedbackBean to the feedback row by copying its issue string into issueText; the icon
 * view is located but not written here. setFeedback and whole-object change callbacks set bit 0x1
 * of dirtyFlags, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * rewrites the text when either bit was set.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.R;
import com.android.blackhole.bean.FeedbackBean;

public class FeedbackItemBindingImpl extends FeedbackItemBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // icon_view has no binding tag, so it is found by id into slot 2; issueText comes from slot 1
    // through its tag, and the root from slot 0.
    VIEW_ID_MAP.put(R.id.icon_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1;

  public FeedbackItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private FeedbackItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 1 is the observed-field count; the bean is field 0 for both updateRegistration and
    // onFieldChange.
    super(bindingComponent, view, 1, (ImageView) bindings[2]
        , (TextView) bindings[1]);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.issueText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Property-level notifications are ignored; only BR._all schedules a rebind.
   */
  private boolean onChangeFeedback(FeedbackBean Feedback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFeedback(FeedbackBean feedback) {
    updateRegistration(0, feedback);
    this.feedback = feedback;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtTemp;
    synchronized (this) {
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FeedbackBean feedback = this.feedback;

    java.lang.String stringValueIssue1 = null;
    java.lang.String modelIssue = null;
    long temp = dirtTemp & 0x3L;

    if (temp != 0L) {
      // With a null bean the text view is set to null, so it does not keep the previous bean's
      // issue.
      if (feedback != null) {
        // read feedback.issue
        modelIssue = feedback.getIssue();
      }

      stringValueIssue1 = modelIssue;
    }
    if (temp != 0L) {
      TextViewBindingAdapter.setText(this.issueText, stringValueIssue1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeFeedback((FeedbackBean) object, fieldId);
      default:
        return false;
    }
  }
}
