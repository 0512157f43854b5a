/*
 * Binds an observable RewardInfoBean to a reward row: the bean's name goes to rewardNameText, its
 * sub name to nameText, and a progress string built from readNum and number through a format
 * resource goes to titleText. setRewardInfo registers the bean at local field 0, sets dirty bit 1
 * and requests a rebind; changes the bean reports with field id 0 also set bit 1 through
 * onFieldChange, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags,
 * then writes all three texts when either bit is set.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.RewardInfoBean;

public class RewardInfoBinding extends BaseRewardInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Left null when no bit in mask 3 is set, in which case no view is written at all.
        String progress = null;
        String subName;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RewardInfoBean rewardInfoBean = this.mRewardInfo;
        if ((dirtyFlags & 3) != 0) {
            int number;
            int readNum;
            // A null bean falls back to null texts and zero counts, so the progress string is
            // still formatted. Example: no bean gives the format filled with readNum 0 and number
            // 0.
            if (rewardInfoBean != null) {
                name = rewardInfoBean.getName();
                number = rewardInfoBean.getNumber();
                subName = rewardInfoBean.getSubName();
                readNum = rewardInfoBean.getReadNum();
            } else {
                name = null;
                subName = null;
                readNum = 0;
                number = 0;
            }
            // readNum is passed before number, so the format resource receives them in that order;
            // the resources come from titleText's context.
            progress = this.titleText.getResources().getString(2131689708, Integer.valueOf(readNum), Integer.valueOf(number));
        } else {
            name = null;
            subName = null;
        }
        // Flags 1 (bean set), 2 (invalidateAll) or 3 (both) all pass this test; only 0 skips the
        // write.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardNameText, name);
        }
    }

    public RewardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots: root, four text views and the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RewardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base in its order: progress bar (5), then title (3), name (2), time (4),
        // reward name (1).
        super(bindingComponent, view, 1,
                (ProgressBar) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and the three text views this binding writes; timeText and
        // the progress bar are not written here.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.rewardNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onRewardInfoChanged((RewardInfoBean) obj, fieldId);
    }

    private boolean onRewardInfoChanged(RewardInfoBean rewardInfoBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setRewardInfo(RewardInfoBean pRewardInfo) {
        // Moves the observer from any earlier bean to this one before it becomes mRewardInfo, so
        // only the current bean's changes mark the binding dirty.
        updateRegistration(0, pRewardInfo);
        this.mRewardInfo = pRewardInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slots 4 and 5, the time text and the progress bar, are found through this id table.
        sparseIntArray.put(2131231422, 4);
        sViewsWithIds.put(2131231154, 5);
    }
}
