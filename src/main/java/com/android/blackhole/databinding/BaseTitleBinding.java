/*
 * Abstract base for a layout that includes a title bar binding plus two text views; the
 * constructor stores the included binding, then the texts in title-then-end order, as supplied
 * from the subclass's bindings array.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView endText;
    public final BaseTitleLayoutBinding title_layout;
    public final TextView titleText;

    protected BaseTitleBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, BaseTitleLayoutBinding baseTitleLayoutBinding, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);

        this.title_layout = baseTitleLayoutBinding;
        this.titleText = textView;
        this.endText = textView2;
    }
}
