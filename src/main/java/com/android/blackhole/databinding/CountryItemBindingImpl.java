/*
 * Binds a layout with no data variables. The public constructor runs mapBindings over the inflated
 * view to fill a seven-slot array, and the private one casts those slots into the
 * AbstractCountryDetailBinding constructor. invalidateAll marks the binding dirty and requests a
 * rebind. The scheduled executeBindings then clears the flag without touching any view, and
 * hasPendingBindings reports the flag in between.
 */
package com.android.blackhole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_more_country. Nothing sets its country, so there are no variables and a pass only
 * clears the dirty flag.
 */
public class CountryItemBindingImpl extends AbstractCountryDetailBinding {

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The root ConstraintLayout is slot 0; the ids fill slots 1 to 6.
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Each id names its slot in the array mapBindings returns; for example a view with id
    // recycler_view lands at index 3 and is cast to RecyclerView below.
    VIEW_ID_MAP.put(R.id.flag_image, 1);
    VIEW_ID_MAP.put(R.id.head_image, 2);
    VIEW_ID_MAP.put(R.id.recycler_view, 3);
    VIEW_ID_MAP.put(R.id.big_text, 4);
    VIEW_ID_MAP.put(R.id.name_text, 5);
    VIEW_ID_MAP.put(R.id.divider, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1;

  public CountryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
  }

  private CountryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields, so nothing observable can be registered. A slot whose view has a
    // different type fails its cast here.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1], (CircleImageView) bindings[2], (RecyclerView) bindings[3]
        , (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
