/*
 * Exposes three Switch views as final fields. All three share one type, so a swapped argument
 * still compiles and the subclass must pass them as zoom, traffic, rotate.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;

public abstract class ActivityDeviceSettingBinding extends NoVariableBinding {
  @NonNull
  public final Switch zoomSwitch;

  @NonNull
  public final Switch trafficSwitch;

  @NonNull
  public final Switch rotateSwitch;

  public ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch zoomSwitch, Switch trafficSwitch, Switch rotateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomSwitch = zoomSwitch;
    this.trafficSwitch = trafficSwitch;
    this.rotateSwitch = rotateSwitch;
  }
}
