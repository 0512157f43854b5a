/*
 * Abstract binding for a layout with one TextView; the constructor forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
