/*
 * Maps dialog_user_time into a three-slot array, passes the two labels to AbstractLabelPairBinding
 * and keeps the root. With no variables and no observed fields, the single dirty bit only records
 * that a pass was requested.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

/**
 * Binds dialog_user_time: the message label and the confirm label. There are no variables, so a
 * pass only clears the dirty flag.
 */
public class TwoTextBindingImpl extends AbstractLabelPairBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // No included layouts, so mapBindings has nothing to take from other layout files.
    INCLUDES = null;
    // The root takes slot 0 and the two labels take slots 1 and 2, which is why mapBindings is
    // given a size of 3.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.first_label, 1);
    VIEW_ID_MAP.put(R.id.second_label, 2);
  }

  // views
  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1;

  public TwoTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields are registered, which matches onFieldChange always returning false.
    super(bindingComponent, view, 0, (TextView) bindings[1]
        , (TextView) bindings[2]);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every id, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write into the views, so the pass only marks itself done.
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
      // Sets the single bit and asks for a rebind, and that rebind only clears the bit again.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
