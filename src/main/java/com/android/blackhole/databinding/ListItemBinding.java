/*
 * Abstract list row binding that declares no fields or methods beyond its constructor. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgView, RelativeLayout layout, RecyclerView recyclerView,
      TextView titleText, TextView fileText, TextView timeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
