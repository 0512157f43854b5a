/*
 * Abstract binding whose concrete subclass finds the views and passes them into the constructor.
 * Callers attach click handlers to the three rows and write the four texts themselves, since
 * nothing here sets them.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen: the included title bar, three clickable rows, the texts shown in
 * them (cache size, language, version) and the logout text. No variables are bound.
 */
public abstract class StatsBinding extends ViewDataBinding {

  /**
   * A binding of its own rather than a view; its views are reached through it, and it is rebound
   * together with this binding.
   */
  @NonNull public final BaseTitleLayoutBinding titleView;

  @NonNull public final RelativeLayout firstLayout;

  @NonNull public final RelativeLayout secondLayout;

  @NonNull public final RelativeLayout thirdLayout;

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  @NonNull public final TextView thirdText;

  @NonNull public final TextView fourthText;

  /**
   * The parameter order fixes which view lands in which field. All four texts share one type, so a
   * swapped argument would still compile and fill the wrong field.
   */
  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, RelativeLayout firstLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
