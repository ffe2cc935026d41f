/*
 * Exposes seven views of a login form as final fields: two EditTexts, an ImageView, a Button and
 * three TextViews. The concrete subclass supplies them through the constructor, whose parameters
 * run alphabetically by field name rather than in layout order.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityLoginDaohang19Binding extends NoVariableBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final ImageView agreeCheckImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final TextView registerView;

  @NonNull
  public final TextView userAgreementView;

  /**
   * accountInput and passwordInput are both EditTexts, and privacyPolicyView, registerView and
   * userAgreementView are all TextViews. A swap inside either group still compiles, so callers
   * must keep this order exactly.
   */
  public ActivityLoginDaohang19Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountInput, ImageView agreeCheckImage, Button loginButton,
      EditText passwordInput, TextView privacyPolicyView, TextView registerView,
      TextView userAgreementView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.agreeCheckImage = agreeCheckImage;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.privacyPolicyView = privacyPolicyView;
    this.registerView = registerView;
    this.userAgreementView = userAgreementView;
  }
}
