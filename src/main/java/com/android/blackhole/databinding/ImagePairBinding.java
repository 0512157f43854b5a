/*
 * Abstract binding that exposes a left and a right ImageView from one layout; the constructor
 * keeps both and passes the component, root and field count to ViewDataBinding.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
