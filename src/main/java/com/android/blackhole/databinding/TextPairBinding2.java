/*
 * Abstract binding base for a layout with two text views, exposed as firstText and secondText, and
 * no bound variables.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  /**
   * TextPairBindingImpl passes first_text as firstText, info_text as secondText and title_view as
   * textView3.
   */
  protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
