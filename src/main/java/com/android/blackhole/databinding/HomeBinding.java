/*
 * Connects a nine-slot layout to its parent binding without any bound variables. The constructor
 * maps views by id, passes them to the parent and sets the invalidate-all bit. With no variable or
 * observable (local field count 0), executeBindings only clears that bit, hasPendingBindings
 * reports whether it is still set, and onFieldChange always returns false.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HomeBinding extends com.android.blackhole.databinding.ListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131231028, 1);
        VIEWS_WITH_IDS.put(2131231203, 2);
        VIEWS_WITH_IDS.put(2131231029, 3);
        VIEWS_WITH_IDS.put(2131231429, 4);
        VIEWS_WITH_IDS.put(2131231424, 5);
        VIEWS_WITH_IDS.put(2131231426, 6);
        VIEWS_WITH_IDS.put(2131231221, 7);
        VIEWS_WITH_IDS.put(2131231423, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and ids fill slots 1 to 8, giving the count 9. INCLUDES is null, so
        // no nested binding is created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Slot 2 is a
        // RelativeLayout passed third, slot 7 is the RecyclerView, and the four TextViews come
        // from slots 8, 5, 6 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so a pass only resets the flags, and
        // hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Assignment rather than OR drops every other bit, including the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/
}
