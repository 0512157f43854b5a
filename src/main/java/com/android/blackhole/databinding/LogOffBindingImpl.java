/*
 * Binds a confirm page that includes a title-bar layout, which arrives in slot 2 as a
 * BaseTitleLayoutBinding tied to this binding. Three dirty bits drive the passes: 0x1 when the
 * title reports a whole-binding change, 0x2 when setLogOffBean stores a bean, and 0x4 from
 * invalidateAll. Each pass rewrites step2Text only for bits 0x2 or 0x4, then always runs the
 * title's own bindings. Pending checks and invalidation are passed down to the title as well.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.blackhole.BR;
import com.android.blackhole.R;
import com.android.blackhole.bean.InitBean;

/**
 * Binds activity_confirm_cancellation: the step2 string of a LogOffBean goes into step2Text, and
 * the title bar is included.
 */
public class LogOffBindingImpl extends LogOffBinding2 {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // Slot 0 is the root, slot 1 is step2Text (tag binding_1), the title include is slot 2 and
    // the ids fill slots 3 to 6.
    INCLUDES = new IncludedLayouts(7);
    // The include sits under slot 0, the root; its layout is inflated into slot 2 as a nested
    // binding.
    INCLUDES.setIncludes(0, new String[]{"layout_title_view"}, new int[]{2}, new int[]{R.layout.layout_title_view});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.check_box, 3);
    VIEW_ID_MAP.put(R.id.first_text, 4);
    VIEW_ID_MAP.put(R.id.second_text, 5);
    VIEW_ID_MAP.put(R.id.third_text, 6);
  }

  // views
  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView step2Text;

  /**
   * All bits set until invalidateAll in the constructor writes 0x4.
   */
  private long dirtyFlags = -1;

  public LogOffBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
  }

  private LogOffBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local field, index 0, used for the contained title binding.
    super(bindingComponent, view, 1, (CheckBox) bindings[3]
        , (BaseTitleLayoutBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[5]
        , (TextView) bindings[6]);

    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.step2Text = (TextView) bindings[1];
    this.step2Text.setTag(null);
    // Registers the title binding as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.titleView);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the property id LogOffBinding announces for the same variable.
    if (variableId == 7) {
      setLogOffBean((InitBean.LogOffBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLogOffBean(InitBean.LogOffBean LogOffBean) {
    // LogOffBean is not observable, so it is stored without a registration.
    this.mLogOffBean = LogOffBean;
    synchronized (this) {
      // Bit 0x2 belongs to the bean; ORing keeps any pending title or invalidate bit.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  private boolean onChangeTitleView(BaseTitleLayoutBinding TitleView, int fieldId) {
    // Only a whole-binding notice from the title counts; other field ids leave the flags alone and
    // return false.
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
    long dirtTemp;
    synchronized (this) {
      dirtTemp = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InitBean.LogOffBean logOffBean = this.mLogOffBean;
    java.lang.String logOffBeanStep2 = null;
    // 0x6 = 0x2 (bean) | 0x4 (invalidate all); a title change alone does not re-read step2.
    if ((dirtTemp & 0x6L) != 0) {
      // For example, after setLogOffBean the flags are 0x2, 0x2 & 0x6 = 2, so step2 is read; a
      // null bean writes null into step2Text.
      if (logOffBean != null) {
        // read LogOffBean.step2
        logOffBeanStep2 = logOffBean.getStep2();
      }
      TextViewBindingAdapter.setText(this.step2Text, logOffBeanStep2);
    }
    // Runs outside the mask so the title's pending work is done on every pass of this binding.
    executeBindingsOn(titleView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pass is still due if the title has its own pending work, even with these flags clear.
    if (titleView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    // Invalidating the title as well makes the next pass rebind it fully.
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
