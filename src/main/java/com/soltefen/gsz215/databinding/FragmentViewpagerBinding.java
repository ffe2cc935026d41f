/*
 * Holds a final, typed reference to an image view from a layout that also contains a view pager
 * and a tab layout. A subclass locates the views and passes them to the constructor positionally.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishImage;

  public FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finishImage, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishImage = finishImage;
  }
}
