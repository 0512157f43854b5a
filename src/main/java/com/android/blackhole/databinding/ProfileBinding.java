/*
 * Ties a profile form to an included title binding and has no bound variables of its own. The
 * constructor maps nine slots, gives the parent its inputs, title and texts, makes itself the
 * title's container and invalidates everything. A pass only clears this binding's bits and then
 * runs the title binding. Pending checks, invalidation and change notices all involve the title as
 * well.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProfileBinding extends com.android.blackhole.databinding.AbstractProfileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // layout_title_view is included at binding index 1
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"layout_title_view"},
            new int[] {1},
            new int[] {2131427455});
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131231364, 2);
        VIEWS_WITH_IDS.put(2131231340, 3);
        VIEWS_WITH_IDS.put(2131230934, 4);
        VIEWS_WITH_IDS.put(2131231399, 5);
        VIEWS_WITH_IDS.put(2131231341, 6);
        VIEWS_WITH_IDS.put(2131230935, 7);
        VIEWS_WITH_IDS.put(2131231400, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The root at 0, the title include at 1 and the id-mapped views at 2 to 8 give nine slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position: nameInput 4, emailInput 7, title 1, t1 3, t2 6, firstText 2,
        // secondText 5 and thirdText 8. Changing the id table above changes which view lands in
        // which field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.android.blackhole.databinding.BaseTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once contained, the title forwards its rebind requests to this binding.
        setContainedBinding(titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no variable writes here, so clearing the flags is the whole local pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included title has changes.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The title is reset too, so the next pass refreshes it completely.
        titleView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleViewChanged((com.android.blackhole.databinding.BaseTitleLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so a rebind is requested. Any other field id is
     * ignored.
     */
    private boolean onTitleViewChanged(com.android.blackhole.databinding.BaseTitleLayoutBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
