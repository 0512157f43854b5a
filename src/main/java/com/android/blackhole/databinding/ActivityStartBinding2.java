/*
 * Binding for the splash screen that only records its root: mapBindings fills a single slot, the
 * constructor tags the root and requests one pass, and executeBindings merely clears dirtyFlags.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_start, the splash screen; StartActivity declares this class itself. It exposes
 * no views and has no variables, so a pass only clears the dirty flag.
 */
public class ActivityStartBinding2 extends ViewDataBinding {

  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1;

  public ActivityStartBinding2(DataBindingComponent bindingComponent, View view) {
    // One slot and no include or id tables, so only the root view is found.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
  }

  private ActivityStartBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields, as nothing is observed.
    super(bindingComponent, view, 0);

    this.root = (LinearLayout) bindings[0];
    // Clears the tag used to find the root; setRootTag then stores this binding on it.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
