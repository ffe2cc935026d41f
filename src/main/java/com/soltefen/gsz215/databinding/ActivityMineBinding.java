/*
 * Declares the binding type that holds seventeen resolved views of one screen: fourteen TextViews,
 * two ImageViews and one LinearLayout. A subclass looks each view up and passes it to the
 * constructor, which only copies it into a final field.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityMineBinding extends NoVariableBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView back;

  /**
   * Unlike every other field here, this one is a LinearLayout rather than a TextView or ImageView.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final TextView compass;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView horizontal;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView radar;

  @NonNull
  public final TextView ruler;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout. Fourteen
   * of them share the TextView type, so swapping two arguments still compiles and silently binds
   * the wrong view to a field; check the names whenever you edit a call.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, ImageView back, LinearLayout bannerContainer, TextView cancelAccount,
      TextView compass, TextView feedback, TextView horizontal, TextView logout, TextView openVip,
      TextView privacyPolicy, TextView radar, TextView ruler, TextView shareApp,
      TextView userAgreement, ImageView userIcon, TextView userName, TextView userStatus) {
    // _localFieldCount is only forwarded; this type adds no observed fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.cancelAccount = cancelAccount;
    this.compass = compass;
    this.feedback = feedback;
    this.horizontal = horizontal;
    this.logout = logout;
    this.openVip = openVip;
    this.privacyPolicy = privacyPolicy;
    this.radar = radar;
    this.ruler = ruler;
    this.shareApp = shareApp;
    this.userAgreement = userAgreement;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userStatus = userStatus;
  }
}
