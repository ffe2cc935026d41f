/*
 * Holds final, typed references to the views of a layout built around a compass view, with a
 * container and several text views. A subclass locates the views and passes them positionally to
 * the constructor, which copies its kept arguments into the fields.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.CompassView;

public abstract class FragmentNorthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView clicksText;

  /**
   * Three TextView parameters sit side by side, so their order must match the caller's exactly.
   */
  public FragmentNorthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banner, LinearLayout linToolbars, CompassView compassView,
      RelativeLayout relAlgTop1, TextView angleText, TextView titleText, TextView clicksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.compassView = compassView;
    this.angleText = angleText;
    this.titleText = titleText;
    this.clicksText = clicksText;
  }
}
