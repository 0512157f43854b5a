/*
 * Adds nothing of its own: the only constructor passes the component and view to
 * FragmentCouponBinding, which maps the views and runs every binding pass.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_line. That layout has the same single list as fragment_coupon, so the coupon
 * fragment binding does all the work; LineSelectFragment declares this class.
 */
public class FragmentLineBinding extends FragmentCouponBinding {

  public FragmentLineBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
