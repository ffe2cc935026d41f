/*
 * Base binding exposing an ImageView (backTop), two LinearLayouts (layoutContent, layoutEmpty), a
 * RecyclerView and a SmartRefreshLayout; it keeps them in final fields and binds no variables.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainLiveBinding extends NoVariableBinding {
  @NonNull
  public final ImageView backTop;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments come in alphabetical field order; the two LinearLayouts share a type, so swapping
   * layoutContent and layoutEmpty would go unnoticed.
   */
  public FragmentMainLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTop, LinearLayout layoutContent, LinearLayout layoutEmpty,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
