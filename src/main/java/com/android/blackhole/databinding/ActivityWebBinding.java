/*
 * Binding for the web screen: mapBindings finds the root, the included title and the WebView, the
 * constructor passes them up and registers the title binding, and dirtyFlags plus the title's own
 * state decide when a pass is due; executeBindings clears the flags and runs the title's pass.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.android.blackhole.BR;
import com.android.blackhole.R;

/**
 * Binds activity_web. There are no variables, so a pass only rebinds the included title.
 */
public class ActivityWebBinding extends ActivityUrlWebBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The title layout is included at index 1 and the WebView is found by id in slot 2.
    INCLUDES = new IncludedLayouts(3);
    INCLUDES.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.web_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * Bit 0x1 marks a title change and 0x2 a full invalidation; -1 keeps all bits set until the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ActivityWebBinding(DataBindingComponent bindingComponent, View view) {
    // 3 slots: root at 0, title at 1, WebView at 2.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
  }

  private ActivityWebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local field for the title binding; the casts throw ClassCastException if the layout
    // differs.
    super(bindingComponent, view, 1, (BaseTitleLayoutBinding) bindings[1]
        , (WebView) bindings[2]);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Registers the title binding as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.titleBar);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  private boolean onChangeTitleBar(BaseTitleLayoutBinding TitleBar, int fieldId) {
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
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The title may still have work even when this binding's flags are clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces the initial -1 with 0x2; the title is invalidated too so it rebinds in
      // the same pass.
      this.dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((BaseTitleLayoutBinding) object, fieldId);
      default:
        return false;
    }
  }
}
