/*
 * Abstract binding base for a profile form. It holds name and email inputs, an included title
 * binding and three text views as public final fields, all set once in the constructor.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final EditText nameInput;
    public final EditText emailInput;
    public final BaseTitleLayoutBinding titleView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The argument order differs from the field order: t1 and t2 come before firstText. All five
     * text arguments are TextViews, so a subclass must match them by position, because their types
     * cannot tell them apart.
     */
    protected AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , EditText emailInput
        , BaseTitleLayoutBinding titleView
        , TextView t1
        , TextView t2
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
