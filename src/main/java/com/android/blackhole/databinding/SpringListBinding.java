/*
 * Binds a refreshable list screen with no variables of its own, made of an included title binding,
 * a SpringView container and a RecyclerView. The constructor maps four slots, passes the typed
 * slots to the parent, makes itself the title's container and invalidates. Each pass clears its
 * flags and runs the title binding. Pending checks and invalidation also cover the title.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SpringListBinding extends com.android.blackhole.databinding.SpringRecyclerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // layout_title_view is included at binding index 1
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"layout_title_view"},
            new int[] {1},
            new int[] {2131427455});
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131231283, 2);
        VIEWS_WITH_IDS.put(2131231220, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpringListBinding(DataBindingComponent bindingComponent, View root) {
        // The root at 0, the title include at 1 and the id-mapped views at 2 and 3 make four
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private SpringListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title, then the RecyclerView, then the SpringView, so slot 3 is
        // passed before slot 2 here.
        super(bindingComponent, root, 1
            , (com.android.blackhole.databinding.BaseTitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // From here on, title rebind requests are routed through this binding.
        setContainedBinding(titleView);
        setRootTag(root);
        // invalidateAll() replaces the all-ones initial flags with only the invalidate-all bit before first
        // use.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset here. The title is brought up to date afterwards by
        // executeBindingsOn.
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
        // An included title with pending work keeps this binding pending too.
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
        // The title is also fully invalidated, so the refresh reaches the included layout.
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
     * Field id 0 marks bit 0x1 and reports the change as handled. Other ids return false.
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
