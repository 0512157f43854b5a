/*
 * Only forwards the two constructor arguments to InfoTextBindingImpl, so view lookup, variables
 * and rebinds all come from that class unchanged.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_user_tip. That layout has the same views and ids as dialog_disable (a title and
 * one clickable info text), so the info text binding does all the work; ActionDialog declares
 * InfoTextBinding.
 */
public class SingleTextBindingImpl extends InfoTextBindingImpl {

  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
  }
}
