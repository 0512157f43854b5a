/*
 * Only the constructor that takes an AttributeSet is defined, as used for inflation from XML.
 */
package com.android.blackhole.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner of the speed screen (activity_speed), shown while a connection is being made.
 */
public class LoadingView extends ProgressBar {

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Starts the spinner: shows it; an indeterminate ProgressBar turns by itself while it is shown.
   */
  public void start() {
    // Nothing here hides the view again; callers set the visibility back themselves.
    setVisibility(VISIBLE);
  }
}
