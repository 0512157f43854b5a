/*
 * Abstract binding for a layout with an ImageView, a RelativeLayout, a SlidingTabLayout and a
 * ViewPager. The constructor keeps those four views as public fields and passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout layout;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layout, SlidingTabLayout tabLayout, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
