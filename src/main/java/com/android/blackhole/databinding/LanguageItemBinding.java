/*
 * Abstract binding that exposes an ImageView and a TextView and holds a LanguageBean in mLanguage,
 * leaving setLanguage to subclasses. The constructor forwards the binding component, root and
 * field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.LanguageBean;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public final ImageView flagView;

  public final TextView nameView;

  protected LanguageBean mLanguage;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
    this.nameView = nameView;
  }

  public abstract void setLanguage(LanguageBean language);
}
