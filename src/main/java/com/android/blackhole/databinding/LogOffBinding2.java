/*
 * Abstract layer over AbstractLogOffBinding. The constructor forwards the component, root, field
 * count, check box, title binding and first two texts unchanged, then stores the extra text in its
 * own public final field.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Base for the confirm step of the log-off flow: the log-off views plus a third text (the policy
 * link). LogOffBindingImpl implements setLogOffBean.
 */
public abstract class LogOffBinding2 extends AbstractLogOffBinding {

  public final TextView thirdText;

  protected LogOffBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, BaseTitleLayoutBinding titleView, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount, checkBox, titleView, firstText, secondText);
    this.thirdText = thirdText;
  }
}
