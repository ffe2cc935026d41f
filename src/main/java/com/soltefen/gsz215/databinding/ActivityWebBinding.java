/*
 * Base binding holding one WebView, handed in by a subclass constructor and kept in a final field;
 * no variables are bound.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public abstract class ActivityWebBinding extends NoVariableBinding {
  @NonNull
  public final WebView webView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
