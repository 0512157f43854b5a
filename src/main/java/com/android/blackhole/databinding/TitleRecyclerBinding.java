/*
 * Abstract binding base for a layout made of an included title and a RecyclerView. titleView is
 * the included layout's own binding rather than a plain view, so the subclass forwards
 * invalidation and binding passes to it.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {

  @NonNull public final BaseTitleLayoutBinding titleView;

  @NonNull public final RecyclerView recyclerView;

  protected TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
