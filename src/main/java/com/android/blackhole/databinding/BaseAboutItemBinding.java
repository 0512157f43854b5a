/*
 * Abstract base holding the icon and titleText views of an About row and the ListBean bound to it;
 * subclasses store the bean in mItem through setItem and read it when writing views.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.AboutBean;

public abstract class BaseAboutItemBinding extends ViewDataBinding {
    public final ImageView icon;
    protected AboutBean.ListBean mItem;
    public final TextView titleText;

    public abstract void setItem(AboutBean.ListBean listBean);

    protected BaseAboutItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.titleText = textView;
    }
}
