/*
 * Base binding keeping seven views in final fields: an ad container, an ImageView ivBack and five
 * LinearLayout cards. The constructor takes its views positionally and stores the ones listed
 * below.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentToolsBinding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout cardHorizontal;

  @NonNull
  public final LinearLayout cardRadar;

  @NonNull
  public final LinearLayout cardMusic;

  @NonNull
  public final LinearLayout cardCompass;

  @NonNull
  public final LinearLayout cardRuler;

  /**
   * Mapping goes by parameter: adLin to adContainer, the third argument imgClickFinish to ivBack,
   * linTab11 to cardHorizontal, linTabGpsClick to cardRadar, lincClickMusic to cardMusic,
   * relClickznz to cardCompass and relzcclick to cardRuler.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLin, ImageView img12new, ImageView imgClickFinish, ImageView imgTab5,
      LinearLayout linTab11, LinearLayout linTab31, LinearLayout linTab5,
      LinearLayout linTabGpsClick, LinearLayout linTabczb, RelativeLayout linTabktwxclick,
      LinearLayout lincClickMusic, TextView mTitle, LinearLayout relClickznz,
      LinearLayout relzcclick, LinearLayout searLineclickAlg, LinearLayout topLineclick2,
      TextView tvTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adLin;
    this.ivBack = imgClickFinish;
    this.cardHorizontal = linTab11;
    this.cardRadar = linTabGpsClick;
    this.cardMusic = lincClickMusic;
    this.cardCompass = relClickznz;
    this.cardRuler = relzcclick;
  }
}
