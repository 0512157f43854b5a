/*
 * Binding for the forgotten-password screen: mapBindings finds the root and seven views by id, the
 * parent class receives them, and with nothing observed the only state is dirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

/**
 * Binds activity_forgetpassword. There are no variables, so a pass only clears the dirty flag.
 */
public class ActivityForgetPasswordBinding extends ForgetPasswordBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // No includes; the ids fill slots 1 to 7 and slot 0 is the root.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.header_view, 1);
    VIEW_ID_MAP.put(R.id.m_finish, 2);
    VIEW_ID_MAP.put(R.id.phone_input, 3);
    VIEW_ID_MAP.put(R.id.code_input, 4);
    VIEW_ID_MAP.put(R.id.m_send_code, 5);
    VIEW_ID_MAP.put(R.id.password_input, 6);
    VIEW_ID_MAP.put(R.id.m_forget, 7);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * -1 keeps the binding dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1;

  public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View view) {
    // 8 slots: the root at 0 and the mapped ids at 1 to 7.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
  }

  private ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Zero local fields, as nothing is observed; each cast must match the layout's view type or
    // throws ClassCastException.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[1]
        , (ImageView) bindings[2], (EditText) bindings[3], (EditText) bindings[4]
        , (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[7]);

    this.root = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // view.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound variables, a pass only clears the dirty state.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the flag.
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
