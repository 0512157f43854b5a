/*
 * Binds one CountryBean to a row layout. The public constructor maps the view tree into a slot
 * array, and the private one hands the typed slots to the parent and starts a full rebind. A
 * whole-object change notice for local field 0 sets bit 0x1 through onCountryChanged, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock, then
 * copies country.getCountry() into nameView when either bit is set.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a CountryBean's country string into nameView. The other child views are only
 * looked up.
 */
public class CountryItemBinding2 extends com.android.blackhole.databinding.CountryItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is nameView, which has no id entry here. Ids fill
        // slots 2 to 6, so the count passed below is 7.
        VIEWS_WITH_IDS.put(2131231124, 2);
        VIEWS_WITH_IDS.put(2131231412, 3);
        VIEWS_WITH_IDS.put(2131231410, 4);
        VIEWS_WITH_IDS.put(2131231011, 5);
        VIEWS_WITH_IDS.put(2131231215, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CountryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 7-slot array from layout tags and the id table above.
        // INCLUDES is null because this layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CountryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed country bean. Slots 5, 2, 6, 4, 1 and 3 are
        // cast to the view types the parent constructor takes, in its argument order, so a changed
        // view type in the layout makes a cast fail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.shehuan.niv.NiceImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a bit raised while the pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.blackhole.bean.CountryBean country = mCountry;
        java.lang.String countryBeanCountry = null;
        // Mask 0x3 covers both the country bit and the invalidate-all bit. Example: after a change
        // notice, dirty is 0x1 and 0x1 & 0x3 = 1, so the text is refreshed. A null country leaves
        // the string null and nameView receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (country != null) {
                    // read country.country
                    countryBeanCountry = country.getCountry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, countryBeanCountry);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any other pending bits, since a full rebind covers them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Any local field other than 0 is ignored and returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryChanged((com.android.blackhole.bean.CountryBean) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data-binding notice that the whole object changed. Other property ids of
     * the bean fall through to false and leave the flags unchanged.
     */
    private boolean onCountryChanged(com.android.blackhole.bean.CountryBean Country, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
