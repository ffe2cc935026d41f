/*
 * Declares a binding type that holds one PanoramaView, which a subclass resolves and passes to the
 * constructor to be stored in a final field.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.lbsapi.panoramaview.PanoramaView;

public abstract class ActivityStreetownBinding extends NoVariableBinding {
  @NonNull
  public final PanoramaView panoramaView;

  public ActivityStreetownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanoramaView panoramaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panoramaView = panoramaView;
  }
}
