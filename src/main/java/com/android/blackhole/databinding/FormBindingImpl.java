/*
 * Locates the form's thirteen views by resource id and hands them to FormBinding. It declares no
 * variables or observed fields, so each binding pass only clears dirtyFlags and writes nothing
 * into the views.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

public class FormBindingImpl extends FormBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Every non-root view is found by id in slots 1 through 13, so the array passed to mapBindings
    // must have 14 entries.
    VIEW_ID_MAP.put(R.id.layout_one, 1);
    VIEW_ID_MAP.put(R.id.container, 2);
    VIEW_ID_MAP.put(R.id.m_regist, 3);
    VIEW_ID_MAP.put(R.id.service_view, 4);
    VIEW_ID_MAP.put(R.id.label_six, 5);
    VIEW_ID_MAP.put(R.id.first_edit, 6);
    VIEW_ID_MAP.put(R.id.second_edit, 7);
    VIEW_ID_MAP.put(R.id.label_five, 8);
    VIEW_ID_MAP.put(R.id.m_deda, 9);
    VIEW_ID_MAP.put(R.id.m_auto, 10);
    VIEW_ID_MAP.put(R.id.layout_two, 11);
    VIEW_ID_MAP.put(R.id.check_box, 12);
    VIEW_ID_MAP.put(R.id.m_login, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public FormBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_ID_MAP));
  }

  private FormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Argument order sets which view becomes which field. The 0 tells ViewDataBinding there are no
    // observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, view, 0, (CheckBox) bindings[12]
        , (EditText) bindings[6], (EditText) bindings[7], (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[13]
        , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9]
        , (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[8]);

    this.root = (ConstraintLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only tag cleared.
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
    // There is nothing to bind; clearing the flags lets hasPendingBindings report false after the
    // pass.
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
      // One flag bit is enough, because full invalidation is the only reason to rebind.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
