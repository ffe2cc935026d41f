/*
 * Exposes a FrameLayout, two TextViews and a plain View as final fields. vBubble is typed as View,
 * so any widget with that id fits. tvX and tvY share a type, so they must be passed in that order.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityHorizontalBinding extends NoVariableBinding {
  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final View vBubble;

  public ActivityHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLevel, TextView tvX, TextView tvY, View vBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLevel = flLevel;
    this.tvX = tvX;
    this.tvY = tvY;
    this.vBubble = vBubble;
  }
}
