/*
 * Declares the binding type that holds one TabLayout, which a subclass looks up in its mapped view
 * array and passes to the constructor.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends NoVariableBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only stores the TabLayout it is given; _localFieldCount is passed up unchanged.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
