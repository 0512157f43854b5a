/*
 * Writes the country string of a CountryBean into countryText and nothing else. onFieldChange
 * turns a change on local field 0 with field id 0 into dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings snapshots and clears the flags under the lock before writing the text when
 * either bit is set. The bean comes from the inherited mCountry; the constructor passes seven
 * mapped views to the base class, clears two tags and runs invalidateAll.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.CountryBean;
import com.shehuan.niv.NiceImageView;

public class CountryItemBinding3 extends BaseCountryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the country bean changed, bit 2 a full rebind; mask 3 tests for either.
     */
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountryBean countryBean = this.mCountry;
        // Null when no bit in mask 3 is set or no bean is bound. Example: flags 2 with a null bean
        // give null, so countryText receives null text on the first pass.
        String country = ((3 & dirtyFlags) == 0 || countryBean == null) ? null : countryBean.getCountry();
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, country);
        }
    }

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
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Whatever is registered at local field 0 is cast to CountryBean, so that slot must hold
        // one.
        return onCountryChanged((CountryBean) obj, fieldId);
    }

    private boolean onCountryChanged(CountryBean countryBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public CountryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the size of the bindings array; the id table fills slots 2 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[0],
                (Group) bindings[4],
                (Group) bindings[5],
                (NiceImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Only the two views this binding writes, the root itemLayout and countryText, have their
        // tags cleared.
        this.itemLayout.setTag(null);
        this.countryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231123, 2);
        sViewsWithIds.put(2131231347, 3);
        sViewsWithIds.put(2131230975, 4);
        sViewsWithIds.put(2131230976, 5);
        sViewsWithIds.put(2131231345, 6);
    }
}
