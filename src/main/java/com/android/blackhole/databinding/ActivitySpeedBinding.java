/*
 * Binding for the speed screen that exposes its views directly: mapBindings walks the layout into
 * a 15-slot array, the constructor copies each slot into a public final field, and invalidateAll
 * requests the single pass that clears dirtyFlags. Nothing is observed or bound, so after
 * construction the fields are all that callers use.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.blackhole.R;
import com.android.blackhole.view.LoadingView;

/**
 * Binds activity_speed and holds its views; SpeedActivity declares this class itself. There are
 * no variables, so a pass only clears the dirty flag. The five clickable views carry the ids that
 * SpeedActivity's click handler compares against.
 */
public class ActivitySpeedBinding extends ViewDataBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // No includes; the ids fill slots 1 to 14 and slot 0 is the root.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.status_bar_view, 1);
    VIEW_ID_MAP.put(2131231026, 2);
    VIEW_ID_MAP.put(2131231052, 3);
    VIEW_ID_MAP.put(R.id.speed_background, 4);
    VIEW_ID_MAP.put(R.id.speed_ring, 5);
    VIEW_ID_MAP.put(R.id.speed_circle, 6);
    VIEW_ID_MAP.put(R.id.loading_view, 7);
    VIEW_ID_MAP.put(2131231409, 8);
    VIEW_ID_MAP.put(R.id.running_layout, 9);
    VIEW_ID_MAP.put(R.id.line_name_text, 10);
    VIEW_ID_MAP.put(R.id.indicator_view, 11);
    VIEW_ID_MAP.put(R.id.time_text, 12);
    VIEW_ID_MAP.put(2131231201, 13);
    VIEW_ID_MAP.put(2131231415, 14);
  }

  @NonNull public final RelativeLayout statusBarView;

  @NonNull public final TextView menuButton;

  @NonNull public final TextView memberButton;

  @NonNull public final FrameLayout speedBackground;

  @NonNull public final View speedRing;

  @NonNull public final View speedCircle;

  @NonNull public final LoadingView loadingView;

  @NonNull public final TextView startButton;

  @NonNull public final LinearLayout runningLayout;

  @NonNull public final TextView lineNameText;

  @NonNull public final View indicatorView;

  @NonNull public final TextView timeText;

  @NonNull public final RelativeLayout idleLayout;

  @NonNull public final TextView lineSelectText;

  // views
  @NonNull
  private final LinearLayout root;

  /**
   * -1 keeps the binding dirty until invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1;

  public ActivitySpeedBinding(DataBindingComponent bindingComponent, View view) {
    // 15 is one more than the highest mapped slot, 14; slot 0 holds the root.
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_ID_MAP));
  }

  private ActivitySpeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields, as nothing is observed.
    super(bindingComponent, view, 0);
    // Field order follows the slot numbers in VIEW_ID_MAP; changing a slot there means changing
    // the matching cast here, or the wrong view lands in the field or a ClassCastException is
    // thrown.
    this.statusBarView = (RelativeLayout) bindings[1];
    this.menuButton = (TextView) bindings[2];
    this.memberButton = (TextView) bindings[3];
    this.speedBackground = (FrameLayout) bindings[4];
    this.speedRing = (View) bindings[5];
    this.speedCircle = (View) bindings[6];
    this.loadingView = (LoadingView) bindings[7];
    this.startButton = (TextView) bindings[8];
    this.runningLayout = (LinearLayout) bindings[9];
    this.lineNameText = (TextView) bindings[10];
    this.indicatorView = (View) bindings[11];
    this.timeText = (TextView) bindings[12];
    this.idleLayout = (RelativeLayout) bindings[13];
    this.lineSelectText = (TextView) bindings[14];

    this.root = (LinearLayout) bindings[0];
    // Clears the tag used to find the root; setRootTag then stores this binding on it.
    this.root.setTag(null);
    setRootTag(view);
    // Runs last so every field is assigned before a pass is requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound variables, a pass only clears the dirty state.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
