package com.soltefen.gsz215.databinding;

import android.view.View;

public abstract class ActivityShareAppBinding extends NoVariableBinding {
  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
