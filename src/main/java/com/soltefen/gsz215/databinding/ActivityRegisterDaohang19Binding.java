/*
 * Declares a binding type that holds nine views: three EditTexts, three TextViews, a Button, an
 * ImageView and a LinearLayout. A subclass resolves them and passes them to the constructor, which
 * copies each into a final field.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityRegisterDaohang19Binding extends NoVariableBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView agreeCheckImage;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView userAgreementView;

  /**
   * Parameters run in alphabetical field order. The three EditTexts share a type, so swapping
   * accountInput, passwordInput or confirmPasswordInput still compiles but silently binds the
   * wrong field, and the same holds for the three TextViews.
   */
  public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountInput, LinearLayout adLayout, ImageView agreeCheckImage,
      TextView backButton, EditText confirmPasswordInput, EditText passwordInput,
      TextView privacyPolicyView, Button registerButton, TextView userAgreementView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.adLayout = adLayout;
    this.agreeCheckImage = agreeCheckImage;
    this.backButton = backButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordInput = passwordInput;
    this.privacyPolicyView = privacyPolicyView;
    this.registerButton = registerButton;
    this.userAgreementView = userAgreementView;
  }
}
