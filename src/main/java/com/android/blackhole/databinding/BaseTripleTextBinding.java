/*
 * Abstract base that stores three text views as firstText, secondText and thirdText in the order
 * the subclass constructor passes them; it binds no data itself.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTripleTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected BaseTripleTextBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);

        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
