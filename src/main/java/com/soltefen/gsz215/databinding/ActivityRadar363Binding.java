/*
 * Declares a binding type that holds seven views: two LinearLayouts, a RadarView and four
 * TextViews. A subclass resolves them and passes them to the constructor in alphabetical field
 * order, and the constructor copies each into a final field.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kevin.viewtools.RadarView;

public abstract class ActivityRadar363Binding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final LinearLayout satelliteTypeLayout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvSatelliteCount;

  /**
   * The two LinearLayouts and the four TextViews share types, so swapping same-typed arguments
   * still compiles but binds the wrong view. Match arguments by name when editing.
   */
  public ActivityRadar363Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, RadarView radarView, LinearLayout satelliteTypeLayout,
      TextView tvAccuracy, TextView tvDegree, TextView tvDirection, TextView tvSatelliteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.radarView = radarView;
    this.satelliteTypeLayout = satelliteTypeLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
    this.tvSatelliteCount = tvSatelliteCount;
  }
}
