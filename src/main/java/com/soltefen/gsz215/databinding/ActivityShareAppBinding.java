/*
 * Declares a binding type that holds one Button, btnShare, which a subclass resolves and passes to
 * the constructor to be stored.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public abstract class ActivityShareAppBinding extends NoVariableBinding {
  @NonNull
  public final Button btnShare;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
  }
}
