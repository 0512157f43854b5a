/*
 * Abstract binding base for a password form. It receives three inputs, three RelativeLayouts and
 * five text views, and keeps the old and new password inputs, one container and three texts as
 * public fields.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPasswordBinding extends ViewDataBinding {

    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final RelativeLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected AbstractPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailInput
        , EditText oldPasswordInput
        , EditText newPasswordInput
        , RelativeLayout layout1
        , RelativeLayout layout3
        , RelativeLayout layout2
        , TextView firstText
        , TextView secondText
        , TextView t1
        , TextView thirdText
        , TextView t2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        // rootLayout takes the layout3 argument, which is the fifth view argument, so callers must
        // pass the three containers in the declared order.
        this.rootLayout = layout3;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
