package com.soltefen.gsz215.databinding;

import android.view.View;

public abstract class ActivityBaiduStreetview363Binding extends NoVariableBinding {
  public ActivityBaiduStreetview363Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
