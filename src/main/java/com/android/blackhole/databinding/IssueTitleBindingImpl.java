/*
 * Writes the title of the IssueBean held in mIssue into a TextView. The constructor maps three
 * slots, hands slot 2 to the superclass as the image and slot 1 as the title text, and requests a
 * full rebind. executeBindings reads and clears the flags under the lock and writes the title when
 * bit 0x1 or 0x2 is set. onFieldChange always returns false, so no field change marks this binding
 * dirty.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.IssueBean;

public class IssueTitleBindingImpl extends IssueTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // 0x1: issue, 0x2: full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 2 is listed; slot 1, the title view, is not in this table.
    sViewsWithIds.put(2131231014, 2);
  }

  public IssueTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IssueTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the view's tag, which mapBindings used to locate the title view.
    this.titleText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringIssueTitle = null;
    IssueBean issue = mIssue;

    // After invalidateAll the flags are 2, and 2 & 3 = 2, so the title is written. With a null
    // mIssue the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
          if (issue != null) {
            // read issue.title
            javaLangStringIssueTitle = issue.getTitle();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringIssueTitle);
    }
  }
}
