/*
 * Connects a three-text row to its parent binding with no variables. The constructor maps four
 * slots by id, passes slots 2, 3 and 1 as the parent's first, second and third text views, and
 * sets the invalidate-all bit. executeBindings only clears that bit, so nothing is written into
 * the views. onFieldChange always returns false because there is no observed field.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TextPairBinding extends com.android.blackhole.databinding.AbstractTextPairBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131231360, 1);
        VIEWS_WITH_IDS.put(2131231358, 2);
        VIEWS_WITH_IDS.put(2131231359, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and ids fill slots 1 to 3. With INCLUDES null there are no nested
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // This is true only between invalidateAll and the next executeBindings, since nothing else
        // sets a bit.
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
            // Replaces the all-ones starting value with the single invalidate-all bit before the
            // pass is requested.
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
