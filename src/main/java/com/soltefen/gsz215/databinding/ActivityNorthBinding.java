/*
 * Declares a binding type that holds a CompassView and two TextViews, which a subclass resolves
 * and passes to the constructor to be stored in final fields.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kevin.viewtools.CompassView;

public abstract class ActivityNorthBinding extends NoVariableBinding {
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDirection;

  /**
   * The two TextViews share a type, so swapping their arguments still compiles but binds the wrong
   * views.
   */
  public ActivityNorthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassView compassView, TextView tvDegree, TextView tvDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassView = compassView;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
  }
}
