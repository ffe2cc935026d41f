/*
 * Exposes a Button and two EditTexts as final fields. The EditTexts share a type, so the subclass
 * must pass etContact before etContent, exactly as the constructor lists them.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

public abstract class ActivityFeedBackBinding extends NoVariableBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etContact, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContact = etContact;
    this.etContent = etContent;
  }
}
