/*
 * Binds an observable CheckAppBean to a check-app row: the bean's content goes to contentText and
 * its version, run through a format string resource, goes to versionText. setCheckApp registers
 * the bean at local field 0 so onFieldChange hears its changes, then sets dirty bit 1 and requests
 * a rebind, while invalidateAll sets bit 2. executeBindings reads and clears the flags under the
 * lock and, if either bit is set, writes both texts. The constructor maps eleven views, clears the
 * tags of the three it writes and runs invalidateAll for the first pass.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CheckAppBean;

public class CheckAppBinding extends BaseCheckAppBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or changed bean, bit 2 a full rebind; executeBindings acts when any bit of
     * mask 3 is set.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView versionText;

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

    public CheckAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 is the size of the bindings array; the id table below fills slots 3 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CheckAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (View) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the root, versionText and contentText, the three views this
        // binding writes.
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, where setCheckApp registers the bean, is observed; any other id is
        // ignored.
        return onCheckAppChanged((CheckAppBean) obj, fieldId);
    }

    private boolean onCheckAppChanged(CheckAppBean checkAppBean, int fieldId) {
        // Only field id 0 sets bit 1; a notice for any other field id returns false, so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setCheckApp(CheckAppBean pCheckApp) {
        // Registering first moves the observer from any previous bean to this one, so changes in a
        // replaced bean no longer reach onFieldChange.
        updateRegistration(0, pCheckApp);
        this.mCheckApp = pCheckApp;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String versionLabel = null;
        String content;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckAppBean checkAppBean = this.mCheckApp;
        // Example: after setCheckApp with a bean the flags are 1, so content and the version label
        // are read; with flags 0 both views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            if (checkAppBean != null) {
                content = checkAppBean.getContent();
                versionLabel = checkAppBean.getVersion_show();
            } else {
                content = null;
            }
            // the label is formatted even when no bean is bound
            versionLabel = this.versionText.getResources().getString(2131689655, versionLabel);
        } else {
            content = null;
        }
        // Both views are written together, so a null bean clears contentText while versionText
        // still shows the formatted label.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
    }

    static {
        // Maps each view id to its slot; the eight entries cover slots 3 through 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231048, 3);
        sViewsWithIds.put(2131231056, 4);
        sViewsWithIds.put(2131231154, 5);
        sViewsWithIds.put(2131231430, 6);
        sViewsWithIds.put(2131231055, 7);
        sViewsWithIds.put(2131231358, 8);
        sViewsWithIds.put(2131231445, 9);
        sViewsWithIds.put(2131231362, 10);
    }
}
