/*
 * Abstract base for one server-line row: it keeps the row's icon and name text as final fields and
 * the ServerLineBean that a subclass's setItem stores in mItem.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.ServerLineBean;

public abstract class BaseServerLineBinding extends ViewDataBinding {
    public final ImageView icon;
    protected ServerLineBean mItem;
    public final TextView nameText;

    public abstract void setItem(ServerLineBean serverLineBean);

    protected BaseServerLineBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.nameText = textView;
    }
}
