/*
 * Binds a screen made of an included title bar and a RecyclerView, with no data of its own. Its
 * state follows the included title binding: hasPendingBindings also asks title_layout,
 * invalidateAll invalidates it too, and executeBindings clears this binding's flags and then runs
 * title_layout's pending bindings. The static block declares the include at slot 1 and the list
 * view id at slot 2.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends BaseListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 2 by invalidateAll and to 1 when onTitleChanged sees field id 0; executeBindings
     * clears it without reading it.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so a caller waiting on this
        // binding also waits on the title bar.
        return this.title_layout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.title_layout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being checked; this binding has no expressions, so its
            // only work is forwarding to the included binding.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.title_layout);
    }

    public ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: root, included title binding and RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BaseTitleLayoutBinding) bindings[1],
                (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Runs after super has stored title_layout, linking the included binding to this one as
        // its container.
        setContainedBinding(this.title_layout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is cast to BaseTitleLayoutBinding, so whatever sits at that slot must be
        // one.
        return onTitleChanged((BaseTitleLayoutBinding) obj, fieldId);
    }

    private boolean onTitleChanged(BaseTitleLayoutBinding titleLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Sized 3 to match the bindings array; setIncludes records that the root, index 0,
        // includes layout_title_view into slot 1 with the given layout resource id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{2131427455});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231213, 2);
    }
}
