/*
 * Abstract binding that exposes an included title binding, a RecyclerView and a SpringView from
 * one layout. The constructor stores all three and passes the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

public abstract class SpringRecyclerBinding extends ViewDataBinding {
  public final BaseTitleLayoutBinding titleView;

  public final RecyclerView recyclerView;

  public final SpringView springView;

  protected SpringRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, RecyclerView recyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }
}
