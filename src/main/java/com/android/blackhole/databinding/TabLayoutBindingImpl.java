/*
 * Concrete binding for the tab-and-pager layout. The public constructor builds a six-slot array
 * through mapBindings. The private one casts slot 2 to the ImageView, 1 to the RelativeLayout, 4
 * to the SlidingTabLayout, 3 to the title text and 5 to the ViewPager. It keeps slot 0 as the root
 * ConstraintLayout and requests a full rebind. With no bound values, executeBindings only resets
 * the dirty flag.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public class TabLayoutBindingImpl extends TabLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These keys fill slots 1 through 5 of the array from mapBindings; the casts in the private
    // constructor rely on this exact pairing.
    sViewsWithIds.put(2131231203, 1);
    sViewsWithIds.put(2131231029, 2);
    sViewsWithIds.put(2131231429, 3);
    sViewsWithIds.put(2131231278, 4);
    sViewsWithIds.put(2131231457, 5);
  }

  public TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SlidingTabLayout) bindings[4]
        , (TextView) bindings[3]
        , (ViewPager) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Marks the binding dirty so the next scheduled pass runs; here that pass only clears the
    // flag.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
