/*
 * Exposes an EditText, a Spinner and a Button as final fields. The three parameter types all
 * differ, so passing them in the wrong order does not compile.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

public abstract class ActivityJubaoBinding extends NoVariableBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final Button submitButton;

  public ActivityJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, Spinner reasonSpinner, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.reasonSpinner = reasonSpinner;
    this.submitButton = submitButton;
  }
}
