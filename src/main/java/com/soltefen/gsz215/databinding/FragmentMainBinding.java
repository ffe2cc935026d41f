/*
 * Base binding for a layout with ten LinearLayouts and one TextView, all kept in final fields; it
 * binds no variables and adds no logic of its own.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentMainBinding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout layoutBus;

  @NonNull
  public final LinearLayout layoutHorizontal;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final LinearLayout layoutNorth;

  @NonNull
  public final LinearLayout layoutRadar;

  @NonNull
  public final LinearLayout layoutRuler;

  @NonNull
  public final LinearLayout layoutStreet;

  @NonNull
  public final LinearLayout layoutSubway;

  @NonNull
  public final TextView tvCity;

  /**
   * Arguments are positional and, apart from tvCity at the end, all LinearLayout, so a swapped
   * pair still type-checks and silently exchanges two fields. A subclass must pass the views in
   * this alphabetical parameter order, adContainer first and tvCity last. For instance, the view
   * given as the second argument always lands in layoutBus.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout layoutBus, LinearLayout layoutHorizontal,
      LinearLayout layoutLive, LinearLayout layoutMusic, LinearLayout layoutNorth,
      LinearLayout layoutRadar, LinearLayout layoutRuler, LinearLayout layoutStreet,
      LinearLayout layoutSubway, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.layoutBus = layoutBus;
    this.layoutHorizontal = layoutHorizontal;
    this.layoutLive = layoutLive;
    this.layoutMusic = layoutMusic;
    this.layoutNorth = layoutNorth;
    this.layoutRadar = layoutRadar;
    this.layoutRuler = layoutRuler;
    this.layoutStreet = layoutStreet;
    this.layoutSubway = layoutSubway;
    this.tvCity = tvCity;
  }
}
