/*
 * Locates a LinearLayout root and its content text view by id and passes the text view to
 * SingleTextBinding2. It declares no variables, so each pass just clears dirtyFlags.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

public class SingleTextBindingImpl2 extends SingleTextBinding2 {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // content is found by id into slot 1, so mapBindings needs an array of 2 with the root in slot
    // 0.
    VIEW_ID_MAP.put(R.id.content, 1);
  }

  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1;

  public SingleTextBindingImpl2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
  }

  private SingleTextBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 0 observed fields matches onFieldChange returning false for every id.
    super(bindingComponent, view, 0, (TextView) bindings[1]);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass; hasPendingBindings then reports false.
      dirtyFlags = 0;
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
      // A single bit is enough because invalidation is the only trigger.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
