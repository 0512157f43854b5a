/*
 * Abstract binding base for a screen with a check box, an included title layout binding and two
 * text views. It fixes these references when constructed and requires subclasses to accept a
 * LogOffBean through setLogOffBean.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.InitBean;

public abstract class AbstractLogOffBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final BaseTitleLayoutBinding titleView;
    public final TextView firstText;
    public final TextView secondText;
    protected InitBean.LogOffBean mLogOffBean;

    protected AbstractLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , BaseTitleLayoutBinding titleView
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    /**
     * Implementations store the bean for their next binding pass. The subclass in LogOffBinding
     * also accepts null and then binds null text.
     */
    public abstract void setLogOffBean(InitBean.LogOffBean LogOffBean);

}
