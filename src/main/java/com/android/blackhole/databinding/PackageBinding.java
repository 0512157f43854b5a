/*
 * Abstract data-binding base for one package row. A concrete subclass finds the views, passes the
 * two layouts into the constructor and implements setPackage. Callers hold the binding, set a
 * PackageBean and work on the layouts directly.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.PackageBean;

/**
 * List row for a membership package; setPackage triggers a rebind that writes its name, price and
 * content. The row and the content block are exposed for the selected state and visibility.
 */
public abstract class PackageBinding extends ViewDataBinding {

  /**
   * Final and non-null, assigned once in the constructor, so it stays the same view for the
   * binding's whole life.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final LinearLayout contentLayout;

  /**
   * May be null; the texts then receive null.
   */
  @Nullable protected PackageBean mPackage;

  protected PackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract here, so what a rebind writes is decided by the concrete subclass.
   */
  public abstract void setPackage(@Nullable PackageBean packageBean);
}
