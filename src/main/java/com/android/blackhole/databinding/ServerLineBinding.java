/*
 * Binds a ServerLineBean to one server-line row by writing the bean's name into nameText. setItem
 * registers the bean at local field 0 so its field-id-0 change notices reach onItemChanged, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and writes the name when either bit is set. The constructor maps
 * three views; no binding expression writes to the icon.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.ServerLineBean;

public class ServerLineBinding extends BaseServerLineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item was set or changed, bit 2 a full rebind; mask 3 tests for either.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServerLineBean serverLineBean = this.mItem;
        // Null when neither bit is set or no item is bound; with flags 2 and no item, nameText
        // receives null text.
        String name = ((3 & dirtyFlags) == 0 || serverLineBean == null) ? null : serverLineBean.getName();
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(ServerLineBean pItem) {
        // Done before storing mItem so the old bean's observer is dropped and the new bean is
        // watched.
        updateRegistration(0, pItem);
        this.mItem = pItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ServerLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: root (0), name text (1) and icon (2), the icon found through the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ServerLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Anything registered at local field 0 is cast to ServerLineBean.
        return onItemChanged((ServerLineBean) obj, fieldId);
    }

    private boolean onItemChanged(ServerLineBean serverLineBean, int fieldId) {
        // Only field id 0 sets bit 1; other field ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131231016, 2);
    }
}
