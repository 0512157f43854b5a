/*
 * Binds a CouponBean to the coupon row. setCoupon and whole-object change callbacks set bit 0x1 in
 * dirtyFlags, and invalidateAll sets 0x2. executeBindings later writes the bean's value, name and
 * formatted expiry time into three text views whenever either bit was set. dirtyFlags is read and
 * written only under this object's lock.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.R;
import com.android.blackhole.bean.CouponBean;

public class CouponItemBindingImpl extends CouponItemBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // divider and detail_view have no binding tag, so they are found by id into slots 4 and 5;
    // slots 1 to 3 come from the layout's binding tags.
    VIEW_ID_MAP.put(R.id.divider, 4);
    VIEW_ID_MAP.put(R.id.detail_view, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public CouponItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
  }

  private CouponItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // valueText is slot 1, nameText slot 2 and expireText slot 3; extraText is the divider in slot
    // 4 and labelText is detail_view in slot 5. The 1 is the observed-field count, with the coupon
    // as field 0.
    super(bindingComponent, view, 1, (TextView) bindings[1]
        , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]
        , (TextView) bindings[4]);

    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.valueText.setTag(null);
    this.expireText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Only a whole-object change (BR._all) marks the row dirty; single-property notifications return
   * false and schedule nothing.
   */
  private boolean onChangeCoupon(CouponBean Coupon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCoupon(CouponBean coupon) {
    // Moves the change listener from the previous bean to this one as observed field 0, so its
    // notifications reach onFieldChange.
    updateRegistration(0, coupon);
    this.coupon = coupon;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtTemp;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
      // bits and is bound on the next pass instead of being lost.
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CouponBean coupon = this.coupon;

    java.lang.String stringValueExpireTime1 = null;
    java.lang.String modelExpireTime = null;
    java.lang.String stringValue = null;
    java.lang.String modelName = null;
    long temp = dirtTemp & 0x3L;

    if (temp != 0L) {
      if (coupon != null) {
        // read coupon.value
        stringValue = coupon.getValue();
        // read coupon.name
        modelName = coupon.getName();
        // read coupon.expireTime
        modelExpireTime = coupon.getExpireTime();
      }

      // This is formatted even when coupon is null, in which case the expiry argument is null.
      stringValueExpireTime1 = expireText.getResources().getString(2131689649, modelExpireTime);
    }
    if (temp != 0L) {
      TextViewBindingAdapter.setText(this.valueText, stringValue);
      TextViewBindingAdapter.setText(this.expireText, stringValueExpireTime1);
      TextViewBindingAdapter.setText(this.nameText, modelName);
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
        return onChangeCoupon((CouponBean) object, fieldId);
      default:
        return false;
    }
  }
}
