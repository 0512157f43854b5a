/*
 * Binds one package row to a PackageBean. setPackage, or setVariable with id 13, registers the
 * bean under local field 0, stores it, sets dirty bit 0x1 and requests a rebind. A whole-bean
 * change notice from the registered bean sets the same bit through onFieldChange. executeBindings
 * then takes and clears the flags under the lock and, if bit 0x1 or the invalidate bit 0x2 was
 * set, copies name, price and content into the three texts.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.R;
import com.android.blackhole.bean.PackageBean;

public class ItemPackageBinding extends PackageBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The root is slot 0 and rootLayout; the three texts fill slots 1 to 3 through their binding
    // tags, and the content block is found by id in slot 4.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.content_layout, 4);
  }

  // views
  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView priceText;

  @NonNull
  private final TextView contentText;

  /**
   * All bits set until invalidateAll in the constructor writes 0x2.
   */
  private long dirtyFlags = -1;

  public ItemPackageBinding(DataBindingComponent bindingComponent, View view) {
    // Five slots: the root, the three tagged texts and content_layout.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
  }

  private ItemPackageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local field, the slot setPackage registers the bean in.
    super(bindingComponent, view, 1, (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]);

    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.priceText = (TextView) bindings[2];
    this.priceText.setTag(null);
    this.contentText = (TextView) bindings[3];
    this.contentText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The same id is passed to notifyPropertyChanged in setPackage.
    if (variableId == 13) {
      setPackage((PackageBean) variable);
      return true;
    }
    return false;
  }

  private boolean onChangePackage(PackageBean Package, int fieldId) {
    // Only a whole-object notice marks the row dirty; for any other field id the flags stay as
    // they are and false is returned.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPackage(PackageBean packageBean) {
    // Moves the change listener from the previous bean to this one under local field 0.
    updateRegistration(0, packageBean);
    // Stored before requestRebind, because the scheduled pass reads mPackage.
    this.mPackage = packageBean;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtTemp;
    synchronized (this) {
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PackageBean packageBean = this.mPackage;

    java.lang.String packageName = null;
    java.lang.String packagePrice = null;
    java.lang.String packageContent = null;
    // 0x1 means the package changed and 0x2 means a full invalidate.
    long temp = dirtTemp & 0x3L;

    // For example, setPackage leaves flags at 0x1, so 0x1 & 0x3 = 1 and all three texts are
    // written; with flags at 0 the views are left alone.
    if (temp != 0L) {
      // A null bean leaves all three strings null, so the texts are set to null rather than
      // skipped.
      if (packageBean != null) {
        // read package.name
        packageName = packageBean.getName();
        // read package.price
        packagePrice = packageBean.getPrice();
        // read package.content
        packageContent = packageBean.getContent();
      }
      TextViewBindingAdapter.setText(this.nameText, packageName);
      TextViewBindingAdapter.setText(this.priceText, packagePrice);
      TextViewBindingAdapter.setText(this.contentText, packageContent);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2, the bit that forces a full rewrite even when no bean was
      // set.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePackage((PackageBean) object, fieldId);
      default:
        return false;
    }
  }
}
