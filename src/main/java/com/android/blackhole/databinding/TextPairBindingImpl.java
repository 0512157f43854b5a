/*
 * Finds the title, first and info text views by id and passes them to TextPairBinding2. It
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

public class TextPairBindingImpl extends TextPairBinding2 {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // All three text views are located by id into slots 1 to 3, so mapBindings gets an array of 4
    // with the root at slot 0.
    VIEW_ID_MAP.put(R.id.title_view, 1);
    VIEW_ID_MAP.put(R.id.first_text, 2);
    VIEW_ID_MAP.put(R.id.info_text, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public TextPairBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
  }

  private TextPairBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Argument order, not slot order, decides the fields: slot 2 is firstText, slot 3 is
    // secondText and slot 1 is the title.
    super(bindingComponent, view, 0, (TextView) bindings[2]
        , (TextView) bindings[3], (TextView) bindings[1]);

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
    synchronized (this) {
      // Resetting the flags makes hasPendingBindings false until the next invalidateAll.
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
