/*
 * Base binding keeping two LinearLayouts, adContainer and webContainer, given by a subclass in
 * that order; both share one type, so swapped arguments would silently swap the fields.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class ActivityWebMoonBinding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout webContainer;

  public ActivityWebMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.webContainer = webContainer;
  }
}
