/*
 * Binds a log-off screen made of an included title layout binding and a step text filled from a
 * LogOffBean. The constructor maps six slots, including the nested title binding, makes this
 * binding the title's container and starts with a full invalidate. executeBindings refreshes
 * step1Text only for the bean bit or the invalidate-all bit, then always lets the title binding
 * run its own pending work. hasPendingBindings and invalidateAll also reach into the title
 * binding.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LogOffBinding extends AbstractLogOffBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // layout_title_view is included at binding index 2
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"layout_title_view"},
            new int[] {2},
            new int[] {2131427455});
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131230850, 3);
        VIEWS_WITH_IDS.put(2131231434, 4);
        VIEWS_WITH_IDS.put(2131231391, 5);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView step1Text;

    public LogOffBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, step1Text at 1 (found by its tag), the title binding at 2 and
        // the id-mapped views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private LogOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the check box, then the title, then the two texts as slot 5 followed by
        // slot 4. So firstText is slot 5 and secondText is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.android.blackhole.databinding.BaseTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Making this binding the container routes the title binding's rebind requests through it,
        // instead of the title scheduling them on its own.
        setContainedBinding(titleView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.step1Text = (android.widget.TextView) bindings[1];
        this.step1Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLogOffBean(com.android.blackhole.bean.InitBean.LogOffBean LogOffBean) {
        // Stores the bean and sets bit 0x2 before property id 7 is announced. onFieldChange() handles only the
        // title, so changes inside the bean are not tracked.
        this.mLogOffBean = LogOffBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.blackhole.bean.InitBean.LogOffBean LogOffBean = mLogOffBean;
        java.lang.String logOffBeanStep1 = null;
        // Mask 0x6 is the bean bit 0x2 plus the invalidate-all bit 0x4, leaving out the title bit
        // 0x1. Example: a title notice alone gives dirty 0x1, and 0x1 & 0x6 = 0, so step1Text is
        // left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                if (LogOffBean != null) {
                    // read LogOffBean.step1
                    logOffBeanStep1 = LogOffBean.getStep1();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean, logOffBeanStep1 stays null and step1Text receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step1Text, logOffBeanStep1);
        }
        // This runs regardless of the flags, so the title's own pending changes are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included title still has work, even when this
        // binding's own bits are clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so a full refresh also covers the included layout.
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
     * Field id 0 marks bit 0x1. executeBindings does not test that bit for step1Text, but
     * returning true still leads to a rebind, and that pass runs the title binding.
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
        flag 1 (0x2L): LogOffBean
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
