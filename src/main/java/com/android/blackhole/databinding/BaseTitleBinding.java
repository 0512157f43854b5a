package com.android.blackhole.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for a screen that has an included title bar plus two text views. title_layout is
 * the binding of the included layout.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView endText;
    public final BaseTitleLayoutBinding title_layout;
    public final TextView titleText;

    protected BaseTitleBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout passwordLayout, BaseTitleLayoutBinding titleLayout, TextView titleText, TextView endText) {
        super(bindingComponent, view, localFieldCount);

        this.title_layout = titleLayout;
        this.titleText = titleText;
        this.endText = endText;
    }
}
