package com.android.blackhole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CheckAppBean;

/**
 * Row binding for a CheckAppBean. The implementing setCheckApp stores the bean in mCheckApp and
 * schedules a rebind.
 */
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
     * The arguments after the first layout fill iconLayout, infoLayout, progressBar, nameText,
     * contentText, sizeText, timeText and viewLine, in that order.
     */
    protected BaseCheckAppBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout buttonLayout, LinearLayout iconLayout, LinearLayout infoLayout, ProgressBar progressBar, TextView nameText, TextView contentText, TextView sizeText, TextView timeText, View viewLine) {
        super(bindingComponent, view, localFieldCount);

        this.iconLayout = iconLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.contentText = contentText;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.viewLine = viewLine;
    }
}
