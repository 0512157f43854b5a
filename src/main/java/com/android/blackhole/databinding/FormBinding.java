/*
 * Abstract binding base for a form layout with a check box, two edit fields, a container and five
 * labels, exposing those views as fields; it binds no model data.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull public final CheckBox checkBox;

  @NonNull public final EditText firstEdit;

  @NonNull public final EditText secondEdit;

  @NonNull public final RelativeLayout container;

  @NonNull public final TextView labelOne;

  @NonNull public final TextView labelTwo;

  @NonNull public final TextView labelThree;

  @NonNull public final TextView labelFour;

  @NonNull public final TextView labelFive;

  /**
   * FormBindingImpl passes the views with ids m_login, m_regist, m_deda, m_auto and label_five as
   * labelOne to labelFive, and check_box, first_edit, second_edit and container as the remaining
   * fields.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText firstEdit, EditText secondEdit, LinearLayout layoutTwo,
      RelativeLayout container, RelativeLayout layoutOne, TextView labelOne,
      TextView textView6, TextView labelTwo, TextView labelThree, TextView textView5,
      TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
