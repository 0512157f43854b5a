/*
 * Abstract binding that exposes an included title binding, a NiceImageView, three RelativeLayout
 * sections and two TextViews. It holds the InitBean passed to setBean in mBean, and subclasses
 * supply setBean. The constructor stores the views and passes the component, root and field count
 * to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.blackhole.bean.InitBean;
import com.shehuan.niv.NiceImageView;

public abstract class InitBinding extends ViewDataBinding {
  public final BaseTitleLayoutBinding titleView;

  public final NiceImageView avatar;

  public final RelativeLayout topLayout;

  public final RelativeLayout middleLayout;

  public final RelativeLayout bottomLayout;

  public final TextView nameText;

  public final TextView emailText;

  /**
   * InitBindingImpl sets this in setBean and reads it in executeBindings; a null bean leaves both
   * bound texts null.
   */
  protected InitBean mBean;

  protected InitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutBinding titleView, NiceImageView avatar, RelativeLayout topLayout,
      RelativeLayout middleLayout, RelativeLayout bottomLayout, TextView qqText, TextView nameText,
      TextView emailText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatar = avatar;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.emailText = emailText2;
  }

  public abstract void setBean(InitBean bean);
}
