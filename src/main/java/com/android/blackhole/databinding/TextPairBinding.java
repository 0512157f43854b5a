package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

/**
 * Binding with no variables. It holds three text views under the root.
 */
public class TextPairBinding extends com.android.blackhole.databinding.AbstractTextPairBinding {

    private static final androidx.databinding.ViewDataBinding.f_2 INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 0 is the root and ids fill slots 1 to 3, so 4 slots.
        VIEWS_WITH_IDS.put(2131231360, 1);
        VIEWS_WITH_IDS.put(2131231358, 2);
        VIEWS_WITH_IDS.put(2131231359, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextPairBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TextPairBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 2, 3 and 1, so firstText is slot 2 and secondText is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);
        s();
    }

    @Override
    protected void j() {
        // Nothing is bound, so a pass only clears flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void s() {
        synchronized(this) {
            // With a single flag, invalidate-all is 0x1.
            mDirtyFlags = 0x1L;
        }
        A();
    }
    @Override
    protected boolean w(int localFieldId, Object variable, int fieldId) {
        // No local fields exist to observe.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag mapping end*/
}
