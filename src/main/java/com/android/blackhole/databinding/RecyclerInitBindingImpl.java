/*
 * Concrete binding for a recycler layout that includes a title layout. The constructor maps nine
 * slots and hands the title binding, avatar, sections, RecyclerView and texts to the superclass.
 * It then links the title binding as contained and requests a full rebind. A change in the title
 * binding sets bit 0x2, invalidateAll sets 0x4 and also invalidates the title binding, and each
 * binding pass clears the flags and runs the title binding's pass.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public class RecyclerInitBindingImpl extends RecyclerInitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // 0x1: bean, 0x2: title view, 0x4: full rebind
  private long mDirtyFlags = -1L;

  static {
    // Nine slots, matching the count given to mapBindings. The title layout is included under the
    // root and takes slot 1, so the listed views start at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {2131427455});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231009, 2);
    sViewsWithIds.put(2131231344, 3);
    sViewsWithIds.put(2131231433, 4);
    sViewsWithIds.put(2131231343, 5);
    sViewsWithIds.put(2131231217, 6);
    sViewsWithIds.put(2131231184, 7);
    sViewsWithIds.put(2131231183, 8);
  }

  public RecyclerInitBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecyclerInitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 2 gives slot 0 to a bean and slot 1 to the title binding; onFieldChange
    // dispatches on these two ids.
    super(bindingComponent, root, 2
        , (BaseTitleLayoutBinding) bindings[1]
        , (NiceImageView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.setContainedBinding(titleView);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Assigning 4 drops any other pending bits; the title binding is invalidated too, so both
      // are rebound together.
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
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    // Only field id 0 sets bit 0x2; other ids return false, so the change does not mark this
    // binding dirty.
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
  }

  @Override
  protected void executeBindings() {
    // Clears every bit without reading them, because no view in this binding takes a bound value;
    // the included title binding still runs its own pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleView);
  }
}
