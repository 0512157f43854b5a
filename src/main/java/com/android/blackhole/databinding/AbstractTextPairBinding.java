/*
 * Abstract binding base that receives three TextViews and keeps the first two as the public fields
 * firstText and secondText.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    /**
     * The order of the arguments decides which view ends up in which field.
     */
    protected AbstractTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
