/*
 * Abstract holder for a password-reset form. Seven views handed in by a subclass are stored as
 * public final fields right after the ViewDataBinding base is initialised, and no data variables
 * or observers are involved.
 */
package com.android.blackhole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the password reset form: header with back button, phone, code and new password inputs,
 * the send-code button and the confirm button. No variables are bound.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout headerView;

  @NonNull public final ImageView backButton;

  @NonNull public final EditText phoneInput;

  @NonNull public final EditText codeInput;

  @NonNull public final TextView sendCodeButton;

  @NonNull public final EditText passwordInput;

  @NonNull public final TextView confirmButton;

  /**
   * Parameter order is the contract with the subclass: swapping two EditText arguments, say
   * phoneInput and codeInput, still compiles but puts each view in the other's field.
   */
  protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerView, ImageView backButton, EditText phoneInput, EditText codeInput,
      TextView sendCodeButton, EditText passwordInput, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.backButton = backButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.passwordInput = passwordInput;
    this.confirmButton = confirmButton;
  }
}
