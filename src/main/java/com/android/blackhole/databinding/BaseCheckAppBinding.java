/*
 * Abstract base exposing the views of a check-app layout as public final fields and holding the
 * CheckAppBean that a subclass writes into them. Subclasses set mCheckApp through setCheckApp.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CheckAppBean;

public abstract class BaseCheckAppBinding extends ViewDataBinding {
    public final LinearLayout iconLayout;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView contentText;
    protected CheckAppBean mCheckApp;
    public final ProgressBar progressBar;
    public final TextView sizeText;
    public final TextView timeText;
    public final View viewLine;

    public abstract void setCheckApp(CheckAppBean checkAppBean);

    /**
     * Parameters arrive in the order a subclass pulls them from its bindings array, so which slot
     * becomes which field is decided by the argument order in the subclass constructor.
     */
    protected BaseCheckAppBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, localFieldCount);

        this.iconLayout = linearLayout2;
        this.infoLayout = linearLayout3;
        this.progressBar = progressBar;
        this.nameText = textView;
        this.contentText = textView2;
        this.sizeText = textView3;
        this.timeText = textView4;
        this.viewLine = view2;
    }
}
