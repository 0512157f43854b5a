/*
 * Binds a registration form with no data variables. The public constructor asks mapBindings for
 * twelve slots, the root plus eleven ids. The private constructor casts slots 1 to 11 into
 * AbstractPasswordBinding's fields and keeps slot 0 as the LinearLayout root. After that only the
 * dirty flag moves: invalidateAll sets 0x1 and requests a rebind, the pass clears it, and
 * hasPendingBindings reports whether a pass is still due.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.R;

/**
 * Binds activity_regist. There are no variables, so a pass only clears the dirty flag.
 */
public class EditFormBindingImpl extends AbstractPasswordBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // No includes; the ids fill slots 1 to 11 and slot 0 is the root.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Slot numbers decide which constructor argument each view becomes; email_input goes to slot 1
    // and so to emailInput.
    VIEW_ID_MAP.put(R.id.email_input, 1);
    VIEW_ID_MAP.put(R.id.phone_input, 2);
    VIEW_ID_MAP.put(R.id.password_input, 3);
    VIEW_ID_MAP.put(R.id.phone_layout, 4);
    VIEW_ID_MAP.put(R.id.header_view, 5);
    VIEW_ID_MAP.put(R.id.password_layout, 6);
    VIEW_ID_MAP.put(R.id.m_back, 7);
    VIEW_ID_MAP.put(R.id.m_send_code, 8);
    VIEW_ID_MAP.put(R.id.regist_title, 9);
    VIEW_ID_MAP.put(R.id.m_register, 10);
    VIEW_ID_MAP.put(R.id.regist_tip, 11);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * All bits set until invalidateAll in the constructor writes 0x1.
   */
  private long dirtyFlags = -1;

  public EditFormBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_ID_MAP));
  }

  private EditFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots go in the base's parameter order: emailInput, oldPasswordInput (the phone),
    // newPasswordInput (the password), layout1, layout3 (the header), layout2, firstText (back),
    // secondText (send code), t1, thirdText (register), t2.
    super(bindingComponent, view, 0, (EditText) bindings[1]
        , (EditText) bindings[2], (EditText) bindings[3], (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[7]
        , (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]
        , (TextView) bindings[11]);

    this.root = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared before setRootTag stores this binding on the view.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Any nonzero flag, including the initial all-ones value, means a pass is still owed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
