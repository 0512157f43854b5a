/*
 * Abstract holder whose one public field, the RecyclerView, is assigned once after the
 * ViewDataBinding base is set up; FragmentCouponBinding maps the layout and passes that list in.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a fragment's single list. No variables are bound.
 */
public abstract class CouponBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
