/*
 * Exposes the layout's one id'd view, a Baidu PanoramaView, as a final field that the concrete
 * subclass sets through the constructor.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.lbsapi.panoramaview.PanoramaView;

public abstract class ActivityBaiduStreetview363Binding extends NoVariableBinding {
  @NonNull
  public final PanoramaView panoramaView;

  public ActivityBaiduStreetview363Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PanoramaView panoramaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panoramaView = panoramaView;
  }
}
