/*
 * Exposes final, typed references to the views of a layout built around a map view, with its plus,
 * minus, location, traffic and map-type controls and two text views inside a container. A subclass
 * locates the views in the inflated tree and passes them to the constructor, which copies its
 * selected arguments into the fields; after that the references never change.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.daemon.aroundcircleview.AroundCircleView;

public abstract class FragmentMaptab2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final RelativeLayout mapMinusLayout;

  @NonNull
  public final RelativeLayout mapPlusLayout;

  @NonNull
  public final CardView mapTypeCard;

  @NonNull
  public final RelativeLayout myLocationLayout;

  @NonNull
  public final CardView topsCard;

  @NonNull
  public final LinearLayout mapNoContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView trafficImage;

  @NonNull
  public final RelativeLayout trafficLayout;

  @NonNull
  public final TextView appNoText;

  @NonNull
  public final TextView mapNoText;

  /**
   * Arguments arrive in a fixed positional order that the subclass must follow exactly; many
   * parameters share a type, such as ImageView or RelativeLayout, so swapping two of them still
   * compiles but wires a field to the wrong view.
   */
  public FragmentMaptab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AroundCircleView acvicon, LinearLayout algin, ImageView img2, ImageView imgClose,
      ImageView imgDown, ImageView imgPause, RelativeLayout settingsLayout, ImageView imgUp,
      RelativeLayout mapMinusLayout, RelativeLayout mapPlusLayout, CardView mapTypeCard,
      RelativeLayout myLocationLayout, LinearLayout linClickJj, CardView topsCard,
      LinearLayout linRight2, LinearLayout linRootMusic, LinearLayout mapNoContainer,
      MapView mapView, RelativeLayout relRootMusicClick, ImageView trafficImage,
      RelativeLayout trafficLayout, TextView appNoText, TextView mapNoText, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLayout = settingsLayout;
    this.mapMinusLayout = mapMinusLayout;
    this.mapPlusLayout = mapPlusLayout;
    this.mapTypeCard = mapTypeCard;
    this.myLocationLayout = myLocationLayout;
    this.topsCard = topsCard;
    this.mapNoContainer = mapNoContainer;
    this.mapView = mapView;
    this.trafficImage = trafficImage;
    this.trafficLayout = trafficLayout;
    this.appNoText = appNoText;
    this.mapNoText = mapNoText;
  }
}
