/*
 * Binds a three-text dialog layout. The public constructor has mapBindings fill a four-slot array,
 * the root plus three ids. The private one passes the texts to TextPairBinding2 in confirm,
 * cancel, message order and keeps the LinearLayout root. Binding passes follow the flag cycle:
 * invalidateAll sets 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
 * Binds dialog_wechat_face, the real-name prompt: a message and the confirm and cancel texts.
 * RealNameAuthDialogFragment declares TextPairBinding2. There are no variables, so a pass only
 * clears the dirty flag.
 */
public class DialogWechatFaceBinding extends TextPairBinding2 {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // Index 1 is the message, 2 the confirm text and 3 the cancel text.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.realname_message_text, 1);
    VIEW_ID_MAP.put(R.id.realname_confirm_text, 2);
    VIEW_ID_MAP.put(R.id.realname_cancel_text, 3);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * All bits set until the constructor's invalidateAll writes 0x1.
   */
  private long dirtyFlags = -1;

  public DialogWechatFaceBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
  }

  private DialogWechatFaceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // firstText is the confirm text and secondText the cancel text; the message is not kept.
    super(bindingComponent, view, 0, (TextView) bindings[2]
        , (TextView) bindings[3], (TextView) bindings[1]);

    this.root = (LinearLayout) bindings[0];
    // Clearing the root's tag drops the binding tag used during mapping; setRootTag then stores
    // this binding on the view so it can be found from the root.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so a caller setting one gets false.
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
