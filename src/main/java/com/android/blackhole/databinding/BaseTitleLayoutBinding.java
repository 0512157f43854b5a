/*
 * Abstract base for the title bar layout itself, exposing its left and right images, the bar
 * container and two text views as final fields. Subclasses pass the views in the constructor's
 * parameter order: left image, right image, container, title, sub text.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleLayoutBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final RelativeLayout rlTitle;
    public final ImageView rightImage;
    public final TextView subText;
    public final TextView titleText;

    protected BaseTitleLayoutBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);

        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.rlTitle = relativeLayout;
        this.titleText = textView;
        this.subText = textView2;
    }
}
