/*
 * Holds final, typed references to three views of one layout, two linear layouts and a recycler
 * view. A subclass locates them in the inflated view tree and passes them to the constructor,
 * which assigns each field exactly once.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMapDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMapDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, LinearLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
