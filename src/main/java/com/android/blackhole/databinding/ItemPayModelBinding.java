/*
 * Binds one payment-type row to a PayModelBean. setPayModel, or setVariable with id 14, registers
 * the bean under local field 0, stores it, sets bit 0x1 and requests a rebind. A whole-bean change
 * reported through onFieldChange sets the same bit. The pass takes and clears the flags under the
 * lock, and writes the bean's name into the text when bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.R;
import com.android.blackhole.bean.PayModelBean;

public class ItemPayModelBinding extends PayModelItemBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The root is slot 0 and itemLayout; the name text fills slot 1 through its binding tag and
    // the icon is found by id in slot 2.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.pay_image, 2);
  }

  // views
  @NonNull
  private final TextView nameText;

  /**
   * All bits set until the constructor's invalidateAll writes 0x2.
   */
  private long dirtyFlags = -1;

  public ItemPayModelBinding(DataBindingComponent bindingComponent, View view) {
    // Three slots: the root, the tagged name text and pay_image.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private ItemPayModelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (LinearLayout) bindings[0]
        , (ImageView) bindings[2]);

    // itemLayout is slot 0, stored by the base constructor; its mapping tag is cleared here.
    this.itemLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 14) {
      setPayModel((PayModelBean) variable);
      return true;
    }
    return false;
  }

  private boolean onChangePayModel(PayModelBean PayModel, int fieldId) {
    // Other field ids return false without touching the flags.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPayModel(PayModelBean payModel) {
    // Moves the change listener from the previous bean to this one under local field 0.
    updateRegistration(0, payModel);
    // Assigned before requestRebind so the scheduled pass sees the new bean.
    this.mPayModel = payModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtTemp;
    synchronized (this) {
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PayModelBean payModel = this.mPayModel;

    java.lang.String payModelName = null;
    // 0x1 means the pay type changed and 0x2 means a full invalidate.
    long temp = dirtTemp & 0x3L;

    // For example, invalidateAll leaves flags at 0x2, 0x2 & 0x3 = 2, and the name is written; with
    // a null bean it is set to null.
    if (temp != 0L) {
      if (payModel != null) {
        // read payModel.name
        payModelName = payModel.getName();
      }
      TextViewBindingAdapter.setText(this.nameText, payModelName);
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
        return onChangePayModel((PayModelBean) object, fieldId);
      default:
        return false;
    }
  }
}
