/*
 * Abstract binding base for a form with two input fields, a submit text and an included title
 * layout. It keeps the two EditTexts, the submit view and the title binding as public final
 * fields.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView submitText;
    /**
     * The title bar is an included layout, so this field holds that layout's own binding object
     * rather than a View.
     */
    public final BaseTitleLayoutBinding titleView;

    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout firstLayout
        , ConstraintLayout secondLayout
        , EditText firstInput
        , EditText secondInput
        , TextView submitText
        , BaseTitleLayoutBinding titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.submitText = submitText;
        this.titleView = titleView;
    }
}
