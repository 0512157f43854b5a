/*
 * Binds one AboutBean.ListBean to an inflated row: the bean's name goes into mboundView1 and its
 * value into titleText. setItem stores the bean, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock and,
 * when either bit is set, writes both strings. The constructor maps four views, clears their tags
 * and calls invalidateAll, so the first pass writes text even before any item is set.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.AboutBean;

public class AboutItemBinding extends BaseAboutItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; mapBindings uses it to place views found by id into the bindings
     * array, here only slot 3 for the icon.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 (value 1) means the item was set, bit 2 (value 2) means a full rebind was requested;
     * the mask 3 tests for either.
     */
    private long mDirtyFlags;
    private final TextView mboundView1;
    private final RelativeLayout rootLayout;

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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read after the flags are cleared, so a setItem that lands during this pass
        // sets bit 1 again and requests another rebind instead of being lost.
        AboutBean.ListBean listBean = this.mItem;
        String name = null;
        String value = null;
        // With a null item both strings stay null. Example: flags 2 from invalidateAll and no item
        // give setText with null on both views.
        if ((3 & dirtyFlags) != 0 && listBean != null) {
            name = listBean.getName();
            value = listBean.getValue();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value);
        }
    }

    @Override
    public void setItem(AboutBean.ListBean pItem) {
        // The bean is not registered for change notices here, so edits inside it only show after
        // setItem or invalidateAll is called again.
        this.mItem = pItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AboutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the size of the bindings array: root, name text, title text and icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AboutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3],
                (TextView) bindings[2]);
        // Marks everything dirty until invalidateAll below overwrites the value with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so both branches return false and no field change ever marks
        // this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231021, 3);
    }
}
