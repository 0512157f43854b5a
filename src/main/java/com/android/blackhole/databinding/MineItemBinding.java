/*
 * Binds a MineBean's name into nameText of a row layout that also has an icon. setMineBean
 * registers the bean as observed field 0, stores it and sets bit 0x1. A whole-object change notice
 * from the bean sets the same bit through onMineChanged. executeBindings copies and clears the
 * bits under the lock and writes MineBean.getName() into nameText when bit 0x1 or the
 * invalidate-all bit 0x2 is set.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MineItemBinding extends com.android.blackhole.databinding.AbstractMineItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131231017, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, nameText (found by its tag) at 1 and the id-mapped icon at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // nameText is a parent field that the super call sets, so its tag can only be cleared
        // after that call.
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMineBean(com.android.blackhole.bean.MineBean MineBean) {
        // The field and bit 0x1 are set before property id 11 is announced and requestRebind() is called.
        updateRegistration(0, MineBean);
        // updateRegistration ran first, moving the listener from the old bean to this one. A null
        // bean drops the listener, and nameText later receives null text.
        this.mMineBean = MineBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a bit set while the pass runs stays set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.blackhole.bean.MineBean MineBean = mMineBean;
        java.lang.String mineBeanName = null;
        // Example: setMineBean leaves 0x1 and invalidateAll leaves 0x2. Either one ANDed with 0x3
        // is non-zero, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (MineBean != null) {
                    // read MineBean.name
                    mineBeanName = MineBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mineBeanName);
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
            // Overwrites the flags with 0x2 alone, which replaces the all-ones starting value when
            // called from the constructor.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMineChanged((com.android.blackhole.bean.MineBean) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 reacts. Notices for individual properties return false and do not mark the
     * name dirty.
     */
    private boolean onMineChanged(com.android.blackhole.bean.MineBean Mine, int fieldId) {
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
        flag 0 (0x1L): Mine
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
