package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references of the title bar layout included by TitleBinding and ListBinding. It holds no
 * bound variable.
 */
public abstract class BaseTitleLayoutBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final RelativeLayout rlTitle;
    public final ImageView rightImage;
    public final TextView subText;
    public final TextView titleText;

    protected BaseTitleLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView leftImage, ImageView rightImage, RelativeLayout rlTitle, TextView titleText, TextView subText) {
        super(bindingComponent, view, localFieldCount);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rlTitle = rlTitle;
        this.titleText = titleText;
        this.subText = subText;
    }
}
