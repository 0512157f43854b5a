/*
 * Sets up a layout that includes layout_title_view and holds a RecyclerView, keeping the title's
 * binding as a child. Invalidation, pending checks and binding passes are all forwarded to
 * titleView, while this binding binds no expressions of its own.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.BR;
import com.android.blackhole.R;

public class TitleRecyclerBindingImpl extends TitleRecyclerBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The include named layout_title_view inside the root (slot 0) is bound into slot 1 as its own
    // binding; the 3 matches the array size passed to mapBindings.
    INCLUDES = new IncludedLayouts(3);
    INCLUDES.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private TitleRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (BaseTitleLayoutBinding) bindings[1]
        , (RecyclerView) bindings[2]);

    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Makes titleView route its rebind requests through this binding. It runs before
    // invalidateAll, which also invalidates the child.
    setContainedBinding(this.titleView);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Whole-object changes from the child set bit 0x1; other field ids are ignored.
   */
  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The child's pending bindings run within this pass, after this binding's flags are cleared.
    executeBindingsOn(titleView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts as pending here.
    if (titleView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleView((BaseTitleLayoutBinding) object, fieldId);
      default:
        return false;
    }
  }
}
