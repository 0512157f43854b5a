/*
 * Abstract binding base that keeps two label TextViews as public final fields, so a subclass
 * passes both in after ViewDataBinding has been set up with the root and the local field count.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelPairBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final TextView secondLabel;

    protected AbstractLabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLabel
        , TextView secondLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
