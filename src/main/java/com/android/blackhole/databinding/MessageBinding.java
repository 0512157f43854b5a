/*
 * Abstract row binding that stores one nullable MessageBean and makes subclasses implement
 * setMessage. The constructor only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.MessageBean;

/**
 * List row for a notice; setMessage triggers a rebind that writes its title, text and date. It
 * exposes no views.
 */
public abstract class MessageBinding extends ViewDataBinding {

  /**
   * May be null; the three texts then receive null.
   */
  @Nullable protected MessageBean message;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable MessageBean message);
}
