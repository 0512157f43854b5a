package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three text views. Subclasses decide which layout slot fills each field.
 */
public abstract class BaseTripleTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected BaseTripleTextBinding(Object bindingComponent, View view, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, view, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
