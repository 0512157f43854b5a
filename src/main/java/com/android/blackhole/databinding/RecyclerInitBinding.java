/*
 * Abstract binding that exposes an included title binding, a NiceImageView, two RelativeLayout
 * sections, a RecyclerView and two TextViews, and declares setBean for an InitBean. The
 * constructor stores the views and passes the component, root and local field count to
 * ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public abstract class RecyclerInitBinding extends ViewDataBinding {
  /**
   * RecyclerInitBindingImpl links this as its contained binding and forwards invalidation, pending
   * checks and binding passes to it.
   */
  public final BaseTitleLayoutBinding titleView;

  public final NiceImageView avatar;

  public final RelativeLayout topLayout;

  public final RelativeLayout middleLayout;

  public final RecyclerView recyclerView;

  public final TextView nameText;

  public final TextView emailText;

  protected RecyclerInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, NiceImageView avatar, RelativeLayout topLayout,
      RelativeLayout middleLayout, RecyclerView recyclerView, TextView qqText, TextView nameText,
      TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatar = avatar;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.emailText = emailText;
  }

  public abstract void setBean(InitBean bean);
}
