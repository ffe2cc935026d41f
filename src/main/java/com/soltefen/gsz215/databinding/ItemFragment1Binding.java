/*
 * Wraps a card view as a view binding root; rootCard starts null and must be set before getRoot is
 * called.
 */
package com.soltefen.gsz215.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemFragment1Binding implements ViewBinding {
  @NonNull
  public CardView rootCard;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootCard;
  }
}
