/*
 * Abstract binding base for a coupon row: it holds five text views that a concrete subclass
 * locates in the inflated layout, plus the CouponBean being shown, and declares setCoupon, through
 * which the subclass stores the bean and schedules a rebind that writes its values into the views.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CouponBean;

public abstract class CouponItemBinding extends ViewDataBinding {

  @NonNull public final TextView valueText;

  @NonNull public final TextView labelText;

  @NonNull public final TextView expireText;

  @NonNull public final TextView nameText;

  @NonNull public final TextView extraText;

  /**
   * Null until setCoupon supplies a bean, and null again after setCoupon(null).
   */
  @Nullable protected CouponBean coupon;

  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText, TextView labelText, TextView expireText, TextView nameText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.labelText = labelText;
    this.expireText = expireText;
    this.nameText = nameText;
    this.extraText = extraText;
  }

  public abstract void setCoupon(@Nullable CouponBean coupon);
}
