/*
 * Abstract binding base for a titled info layout, exposing only the info text view as a field.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {

  @NonNull public final TextView infoText;

  /**
   * InfoTextBindingImpl passes info_text as infoText and title_view as titleText.
   */
  protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }
}
