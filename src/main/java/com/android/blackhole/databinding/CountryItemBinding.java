/*
 * Abstract binding for a country row: it keeps the row's name TextView as a public field and has a
 * protected slot for a CountryBean. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.bean.CountryBean;
import com.shehuan.niv.NiceImageView;

public abstract class CountryItemBinding extends ViewDataBinding {
  public final TextView nameView;

  protected CountryBean mCountry;

  protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagView, NiceImageView flagView2, RecyclerView recyclerView, TextView languageText,
      TextView nameView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
