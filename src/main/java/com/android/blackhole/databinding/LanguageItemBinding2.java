/*
 * Keeps nameView in step with a LanguageBean. setLanguage registers the bean as observed field 0,
 * stores it and marks bit 0x1. A later whole-object change notice from that bean reaches
 * onFieldChange and marks the same bit. executeBindings then takes and clears the bits under the
 * lock and writes Language.getName() into nameView whenever bit 0x1 or the invalidate-all bit 0x2
 * is set.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a LanguageBean's name into nameView.
 */
public class LanguageItemBinding2 extends com.android.blackhole.databinding.LanguageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // view ids mapped to their index in the bindings array
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 1 is nameView with no id entry, and the icon is slot 2, giving 3 slots.
        VIEWS_WITH_IDS.put(2131231015, 2);
    }
    private final android.widget.RelativeLayout rootLayout;

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // INCLUDES is null, so mapBindings builds no nested bindings and the array holds only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the LanguageBean that setLanguage registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views were located by their binding tags, which are cleared once they have been
        // found.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLanguage(com.android.blackhole.bean.LanguageBean Language) {
        // The field and bit 0x1 are set before property id 9 is announced and requestRebind() is called.
        updateRegistration(0, Language);
        // updateRegistration runs before the field is replaced, so the listener moves from the old
        // bean to the new one. A null bean just drops the registration.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.blackhole.bean.LanguageBean Language = mLanguage;
        java.lang.String languageBeanName = null;
        // Example: a fresh setLanguage leaves 0x1, and 0x1 & 0x3 is non-zero, so the name is read.
        // A null bean writes null text into nameView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Language != null) {
                    // read Language.name
                    languageBeanName = Language.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, languageBeanName);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLanguageChanged((com.android.blackhole.bean.LanguageBean) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the notice that the whole bean changed, marks bit 0x1 and asks for a
     * rebind. Other property ids return false and leave the flags as they are.
     */
    private boolean onLanguageChanged(com.android.blackhole.bean.LanguageBean Language, int fieldId) {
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
        flag 0 (0x1L): Language
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
