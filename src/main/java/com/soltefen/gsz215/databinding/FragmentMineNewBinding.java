/*
 * Base binding that keeps sixteen views in final fields. Most are LinearLayouts, plus two
 * RelativeLayouts (logoutButton, exitButton), one ImageView (loginHint) and three TextViews
 * (vipHint, userStatus, nickname). It binds no variables, and a subclass supplies the views
 * through the constructor.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentMineNewBinding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout logoutButton;

  @NonNull
  public final LinearLayout privacyButton1;

  @NonNull
  public final LinearLayout privacyButton2;

  @NonNull
  public final LinearLayout shareAppButton;

  @NonNull
  public final LinearLayout aboutMeButton;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final ImageView loginHint;

  @NonNull
  public final LinearLayout horizontalButton;

  @NonNull
  public final LinearLayout radarButton;

  @NonNull
  public final RelativeLayout exitButton;

  @NonNull
  public final LinearLayout compassButton;

  @NonNull
  public final LinearLayout rulerButton;

  @NonNull
  public final TextView vipHint;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final TextView nickname;

  /**
   * The parameters keep layout-style names while the fields are renamed, so the link goes by
   * parameter. The 2nd argument, cancel, becomes logoutButton; the 12th, imgHeaders2, becomes
   * loginHint; and the 18th, loginOut, becomes exitButton. A caller must follow this parameter
   * order, not the field order, because swapping two LinearLayout arguments compiles and silently
   * exchanges the fields.
   */
  public FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, RelativeLayout cancel, LinearLayout click1, LinearLayout click2,
      LinearLayout click3, LinearLayout click4, LinearLayout clickOption,
      RelativeLayout headerRootLayout2, ImageView img1, ImageView img1new, ImageView img3new,
      ImageView imgHeaders2, ImageView imgbdyy2, LinearLayout linAdd, LinearLayout linTab11,
      LinearLayout linTabGpsClick, LinearLayout linadd2, RelativeLayout loginOut,
      LinearLayout relClickznz, LinearLayout relzcclick, TextView tvClickPuy, TextView tvStatue,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adLinearLayout;
    this.logoutButton = cancel;
    this.privacyButton1 = click1;
    this.privacyButton2 = click2;
    this.shareAppButton = click3;
    this.aboutMeButton = click4;
    this.feedbackButton = clickOption;
    this.loginHint = imgHeaders2;
    this.horizontalButton = linTab11;
    this.radarButton = linTabGpsClick;
    this.exitButton = loginOut;
    this.compassButton = relClickznz;
    this.rulerButton = relzcclick;
    this.vipHint = tvClickPuy;
    this.userStatus = tvStatue;
    this.nickname = username;
  }
}
