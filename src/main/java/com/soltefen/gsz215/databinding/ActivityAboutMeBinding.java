/*
 * Exposes the layout's one id'd view, tvVersion, as a final field that the concrete subclass sets
 * through the constructor.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityAboutMeBinding extends NoVariableBinding {
  @NonNull
  public final TextView tvVersion;

  public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }
}
