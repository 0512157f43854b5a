/*
 * Binds an InitBean to a layout that includes a title layout. setBean registers the bean as local
 * field 0, marks bit 0x1 and requests a rebind. Changes reported by the bean or by the title
 * binding (field 1) arrive in onFieldChange and set bit 0x1 or 0x2. executeBindings takes and
 * clears the flags under the lock. It writes serviceQq into the slot 1 view and serverEmail into
 * the slot 2 view when bit 0x1 or the full-rebind bit 0x4 is set, and then passes control to the
 * title binding's pass.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public class InitBindingImpl extends InitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  // 0x1: bean, 0x2: title view, 0x4: full rebind
  private long mDirtyFlags = -1L;

  static {
    // Eleven slots, matching the count given to mapBindings. The title layout is included under
    // the root (slot 0) and is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {3}, new int[] {2131427455});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231009, 4);
    sViewsWithIds.put(2131231344, 5);
    sViewsWithIds.put(2131231433, 6);
    sViewsWithIds.put(2131231343, 7);
    sViewsWithIds.put(2131231184, 8);
    sViewsWithIds.put(2131231183, 9);
    sViewsWithIds.put(2131231204, 10);
  }

  public InitBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private InitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 gives slot 0 to the bean and slot 1 to the included title binding;
    // onFieldChange dispatches on these two ids.
    super(bindingComponent, root, 2
        , (BaseTitleLayoutBinding) bindings[3]
        , (NiceImageView) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.setContainedBinding(titleView);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 1 and 2 have no entry in sViewsWithIds; they are the views that receive the serviceQq
    // and serverEmail texts.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-rebind bit, then invalidates the title binding as
      // well so both are rebound on the next pass.
      mDirtyFlags = 4L;
    }
    titleView.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((InitBean) object, fieldId);
      case 1 :
        return onChangeTitleView((BaseTitleLayoutBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for all properties
  private boolean onChangeBean(InitBean Bean, int fieldId) {
    // Any other field id returns false, so that change does not mark this binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setBean(InitBean Bean) {
    // Registering first moves change tracking from the old bean to the new one under local field
    // 0; passing null only drops the old registration.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringBeanServerEmail = null;
    java.lang.String javaLangStringBeanServiceQq = null;
    InitBean bean = mBean;

    // Mask 0x5 is bean (0x1) or full rebind (0x4). After invalidateAll the flags are 4, and 4 & 5
    // = 4, so the texts are rewritten. A title-only change gives 2 & 5 = 0 and skips them.
    if ((dirtyFlags & 0x5L) != 0) {
          if (bean != null) {
            // read bean.serverEmail
            javaLangStringBeanServerEmail = bean.getServerEmail();
            // read bean.serviceQq
            javaLangStringBeanServiceQq = bean.getServiceQq();
          }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringBeanServiceQq);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringBeanServerEmail);
    }
    executeBindingsOn(titleView);
  }
}
