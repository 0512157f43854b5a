/*
 * Binds a notice row to a MessageBean. setMessage, or setVariable with id 12, moves the observer
 * registration to the new bean, stores it, sets bit 0x1 and requests a rebind. A whole-bean change
 * notice from the bean sets the same bit through onFieldChange. The pass takes and clears the
 * flags under the lock and, when bit 0x1 or the invalidate bit 0x2 is set, writes title, text and
 * time into the three TextViews.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.bean.MessageBean;

public class MessageBindingImpl extends MessageBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The three texts have no ids; they fill slots 1 to 3 through their binding tags.
    INCLUDES = null;
    // A null map tells mapBindings there are no id lookups, only tagged views.
    VIEW_ID_MAP = null;
  }

  // views
  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView contentText;

  @NonNull
  private final TextView timeText;

  /**
   * All bits set until the constructor's invalidateAll writes 0x2.
   */
  private long dirtyFlags = -1;

  public MessageBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP));
  }

  private MessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local field, index 0, for the observed MessageBean.
    super(bindingComponent, view, 1);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.contentText = (TextView) bindings[2];
    this.contentText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 12) {
      setMessage((MessageBean) variable);
      return true;
    }
    return false;
  }

  private boolean onChangeMessage(MessageBean Message, int fieldId) {
    // Any other field id returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMessage(MessageBean message) {
    // Moves the change listener from the previous bean to this one under local field 0.
    updateRegistration(0, message);
    // Stored before requestRebind so the scheduled pass reads the new bean.
    this.message = message;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtTemp;
    synchronized (this) {
      // Reading and clearing in one locked block means a bit set meanwhile either joins this pass
      // or waits for the next, and is never lost.
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MessageBean message = this.message;

    java.lang.String messageTitle = null;
    java.lang.String messageText = null;
    java.lang.String messageTime = null;
    // 0x1 means the message changed and 0x2 means a full invalidate.
    long temp = dirtTemp & 0x3L;

    // For example, setMessage(null) sets 0x1, 0x1 & 0x3 = 1, and all three texts are set to null.
    if (temp != 0L) {
      if (message != null) {
        // read message.title
        messageTitle = message.getTitle();
        // read message.text
        messageText = message.getText();
        // read message.time
        messageTime = message.getTime();
      }
      TextViewBindingAdapter.setText(this.titleText, messageTitle);
      TextViewBindingAdapter.setText(this.contentText, messageText);
      TextViewBindingAdapter.setText(this.timeText, messageTime);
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
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeMessage((MessageBean) object, fieldId);
      default:
        return false;
    }
  }
}
