/*
 * Abstract base for a country row binding: its constructor takes ten views from a subclass, hands
 * the binding component, root and local field count to ViewDataBinding, and keeps two of them as
 * public final fields. mCountry is protected, so only subclasses or package code can assign it.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CountryBean;
import com.shehuan.niv.NiceImageView;

/**
 * Only itemLayout and countryText are kept. The groups, the flag and the other texts are accepted
 * but not stored. mCountry has no setter in this class.
 */
public abstract class BaseCountryItemBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final TextView countryText;

  protected CountryBean mCountry;

  protected BaseCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, Group firstGroup, Group secondGroup, NiceImageView flagView,
      TextView firstText, TextView countryText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.countryText = countryText;
  }
}
