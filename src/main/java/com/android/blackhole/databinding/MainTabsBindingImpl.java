/*
 * Adds nothing of its own: the only constructor passes the component and root to
 * TabLayoutBindingImpl, which maps the views and runs every binding pass.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_coupon. That layout has the same views and ids as activity_more_line, so the tab
 * page binding does all the work; CouponActivity declares TabLayoutBinding.
 */
public class MainTabsBindingImpl extends TabLayoutBindingImpl {

  public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
