/*
 * Binds a layout made of a FrameLayout holding one RecyclerView. mapBindings fills a two-slot
 * array: slot 1 goes to CouponBinding's recyclerView and slot 0 stays here as root. No variables
 * are bound, so the only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings
 * clears.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.R;

/**
 * Binds fragment_coupon. There are no variables, so a pass only clears the dirty flag.
 */
public class FragmentCouponBinding extends CouponBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // recycler_view goes to slot 1, so the array needs two entries including the root.
    VIEW_ID_MAP.put(R.id.recycler_view, 1);
  }

  // views
  @NonNull
  private final FrameLayout root;

  private long dirtyFlags = -1;

  public FragmentCouponBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
  }

  private FragmentCouponBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields, since nothing observable is registered.
    super(bindingComponent, view, 0, (RecyclerView) bindings[1]);

    this.root = (FrameLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag stores this binding there.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
