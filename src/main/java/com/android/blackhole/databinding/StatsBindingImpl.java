/*
 * Maps the inflated activity_set views into a slot array and hands them to StatsBinding. Two dirty
 * bits track pending work: 0x2 for a full invalidation and 0x1 for a change reported by the title
 * binding. Each pass clears both bits and rebinds the title.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.BR;
import com.android.blackhole.R;

/**
 * Binds activity_set. There are no variables, so a pass only rebinds the included title.
 */
public class StatsBindingImpl extends StatsBinding {

  private static final IncludedLayouts INCLUDES;

  /**
   * Keys are view ids and values are the slots the views land in; the constructor reads the views
   * back by these slot numbers, so both places must change together.
   */
  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The title layout is included at index 1; the ids fill slots 2 to 8.
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.first_layout, 2);
    VIEW_ID_MAP.put(R.id.first_text, 3);
    VIEW_ID_MAP.put(R.id.second_layout, 4);
    VIEW_ID_MAP.put(R.id.second_text, 5);
    VIEW_ID_MAP.put(R.id.third_layout, 6);
    VIEW_ID_MAP.put(R.id.fourth_text, 7);
    VIEW_ID_MAP.put(R.id.third_text, 8);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long dirtyFlags = -1;

  public StatsBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
  }

  /**
   * Slot order is not field order: slot 7 holds fourth_text and slot 8 holds third_text, and the
   * casts below follow that.
   */
  private StatsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1, (BaseTitleLayoutBinding) bindings[1]
        , (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6]
        , (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]
        , (TextView) bindings[7]);

    this.root = (LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then attaches this binding to
    // the view.
    this.root.setTag(null);
    // Registers the title binding as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.titleView);
    setRootTag(view);
    // Schedules the first pass, which binds the title.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    // Only a whole-object change marks the title dirty; a notice for a single field returns false
    // and is ignored.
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
      // The flags are cleared under the lock before binding, so a change that arrives during the
      // pass sets new bits and causes another pass.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleView);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding's own bits are set or if the title still has unbound work.
    synchronized (this) {
      if (dirtyFlags != 0) {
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
    synchronized (this) {
      // Replaces the flags rather than ORing them, and also invalidates the title so that the next
      // pass rebinds it fully.
      this.dirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title binding; no other field is registered.
    switch (localFieldId) {
      case 0:
        return onChangeTitleView((BaseTitleLayoutBinding) object, fieldId);
      default:
        return false;
    }
  }
}
