/*
 * Abstract base holding the progress bar and four text views of a reward row plus the
 * RewardInfoBean a subclass displays. The constructor stores its text-view parameters in the order
 * title, name, time, reward name, so a subclass must pass its bindings slots in that order.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.RewardInfoBean;

public abstract class BaseRewardInfoBinding extends ViewDataBinding {
    public final TextView nameText;
    protected RewardInfoBean mRewardInfo;
    public final ProgressBar progressBar;
    public final TextView rewardNameText;
    public final TextView timeText;
    public final TextView titleText;

    public abstract void setRewardInfo(RewardInfoBean rewardInfoBean);

    protected BaseRewardInfoBinding(Object obj, View view, int localFieldCount, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);

        this.progressBar = progressBar;
        this.titleText = textView;
        this.nameText = textView2;
        this.timeText = textView3;
        this.rewardNameText = textView4;
    }
}
