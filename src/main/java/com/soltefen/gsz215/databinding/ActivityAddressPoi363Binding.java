/*
 * Exposes the fourteen id'd views of a map layout as final fields: a Baidu MapView, five
 * ImageViews, two CardViews, a LinearLayout and five TextViews. The concrete subclass finds the
 * views and passes them to the constructor. The parameters run alphabetically by field name, not
 * in layout order, so any caller must follow that sequence.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.baidu.mapapi.map.MapView;

public abstract class ActivityAddressPoi363Binding extends NoVariableBinding {
  @NonNull
  public final CardView card3d;

  @NonNull
  public final CardView cardGoThere;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapMinus;

  @NonNull
  public final ImageView ivMapPlus;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * This is the Baidu MapView, a different class from the AMap MapView in
   * FragmentPoiStreetViewBinding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Several parameters share a type: ivMapMinus and ivMapPlus are both ImageViews, and tvAddress
   * through tvName are all TextViews. Swapping two of them still compiles, so callers must keep
   * this exact order.
   */
  public ActivityAddressPoi363Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card3d, CardView cardGoThere, ImageView ivBack, ImageView ivMapMinus,
      ImageView ivMapPlus, ImageView ivMapType, ImageView ivMyLocation, LinearLayout layoutInfo,
      MapView mapView, TextView tvAddress, TextView tvIcp, TextView tvInfo, TextView tvMore,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card3d = card3d;
    this.cardGoThere = cardGoThere;
    this.ivBack = ivBack;
    this.ivMapMinus = ivMapMinus;
    this.ivMapPlus = ivMapPlus;
    this.ivMapType = ivMapType;
    this.ivMyLocation = ivMyLocation;
    this.layoutInfo = layoutInfo;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvIcp = tvIcp;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }
}
