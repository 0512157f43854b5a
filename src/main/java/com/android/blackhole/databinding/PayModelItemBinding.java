/*
 * Abstract data-binding base for a pay-type row, shaped like the package row. The concrete
 * subclass passes the layout and the icon in and implements setPayModel. Callers change the
 * selected look and load the image through the public fields.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.PayModelBean;

/**
 * List row for a pay type; setPayModel triggers a rebind that writes its name. The row is exposed
 * for the selected state and the icon for the image load.
 */
public abstract class PayModelItemBinding extends ViewDataBinding {

  @NonNull public final LinearLayout itemLayout;

  /**
   * No variable is bound to the icon here, so code outside the binding sets its image.
   */
  @NonNull public final ImageView imageView;

  /**
   * May be null; the name text then receives null.
   */
  @Nullable protected PayModelBean mPayModel;

  protected PayModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.imageView = imageView;
  }

  public abstract void setPayModel(@Nullable PayModelBean payModel);
}
