/*
 * Presents a card view as a view binding root; getRoot returns rootCard as last assigned, which is
 * null until it is set.
 */
package com.soltefen.gsz215.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemHometownBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  public CardView rootCard;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootCard;
  }
}
