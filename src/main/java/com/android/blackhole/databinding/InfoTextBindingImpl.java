/*
 * Finds the info layout's title and info views by id and passes them to InfoTextBinding. It
 * declares no variables, so each binding pass only clears dirtyFlags.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

public class InfoTextBindingImpl extends InfoTextBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Both text views are located by id, so the array size of 3 covers the root plus slots 1 and
    // 2.
    VIEW_ID_MAP.put(R.id.title_view, 1);
    VIEW_ID_MAP.put(R.id.info_text, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public InfoTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private InfoTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2 (info_text) becomes infoText and slot 1 becomes the title. The 0 means there are no
    // observed fields.
    super(bindingComponent, view, 0, (TextView) bindings[2]
        , (TextView) bindings[1]);

    this.root = (ConstraintLayout) bindings[0];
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
    // There are no expressions to evaluate; resetting the flags ends the pending state.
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
      // Set before requestRebind so hasPendingBindings reports true until the pass runs.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
