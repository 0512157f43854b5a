/*
 * Binding for the feedback screen: the static tables tell mapBindings where each view sits, the
 * constructor hands the found views to the parent class and registers the included title binding,
 * and dirtyFlags tracks pending work. invalidateAll and title changes set flags and request a
 * rebind; executeBindings clears them and runs the title's own pass, and hasPendingBindings also
 * asks the title.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.BR;
import com.android.blackhole.R;

/**
 * Binds activity_feedback. There are no variables, so a pass only rebinds the included title.
 */
public class ActivityFeedbackBinding extends FeedBackBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The title layout is included at index 1; the ids fill slots 2 to 6.
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.issue_list, 2);
    VIEW_ID_MAP.put(R.id.content_edit, 3);
    VIEW_ID_MAP.put(R.id.contact_edit, 4);
    VIEW_ID_MAP.put(R.id.count_text, 5);
    VIEW_ID_MAP.put(R.id.submit, 6);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * Bit 0x1 means the title binding changed and 0x2 means everything was invalidated; starting at
   * -1 leaves all bits set until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View view) {
    // 7 is the slot count: root at 0, the title at 1, the five id views at 2 to 6.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
  }

  private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local field is reserved for the title binding; each cast throws ClassCastException if
    // the layout's view type differs.
    super(bindingComponent, view, 1, (BaseTitleLayoutBinding) bindings[1]
        , (RecyclerView) bindings[2], (EditText) bindings[3], (EditText) bindings[4]
        , (TextView) bindings[5], (TextView) bindings[6]);

    this.root = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root view.
    this.root.setTag(null);
    // Registers the title binding as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.titleView);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    // Only a change of the whole title binding counts; returning true lets the library schedule a
    // rebind.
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
    // Flags are cleared before the title runs, so a change during that pass marks this binding
    // dirty again.
    executeBindingsOn(titleView);
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Assignment replaces the initial -1 with 0x2 instead of adding a bit; the title is
      // invalidated too so both rebind in one pass.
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
