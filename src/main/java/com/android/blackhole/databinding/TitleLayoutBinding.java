/*
 * Holds the title bar's views for code to set directly; with no variables, its binding pass only
 * clears the dirty flag. invalidateAll sets bit 1 and requests a rebind, hasPendingBindings
 * reports whether the flag is still nonzero, and executeBindings resets it to 0. ListBinding and
 * TitleBinding drive it through their title_layout field.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TitleLayoutBinding extends BaseTitleLayoutBinding {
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
            // A single bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public TitleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root at 0, and slots 1 to 5 filled from the id table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TitleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order is left image (2), right image (4), container (1), title text (5), sub text
        // (3).
        super(bindingComponent, view, 0, (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so both branches return false and no field change marks this
        // binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231203, 1);
        sViewsWithIds.put(2131231029, 2);
        sViewsWithIds.put(2131231429, 3);
        sViewsWithIds.put(2131231030, 4);
        sViewsWithIds.put(2131231407, 5);
    }
}
