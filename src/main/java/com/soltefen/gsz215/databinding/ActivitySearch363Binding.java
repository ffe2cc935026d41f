/*
 * Declares a binding type that holds ten views: four TextViews, two LinearLayouts, an ImageView,
 * an EditText, a RecyclerView and a SmartRefreshLayout. A subclass resolves them and passes them
 * to the constructor, which copies each into a final field.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearch363Binding extends NoVariableBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView includeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultTitleView;

  @NonNull
  public final EditText searchInput;

  /**
   * Parameters follow alphabetical field order. The four TextViews and the two LinearLayouts share
   * types, so swapping, for example, emptyView and cityText still compiles but binds each field to
   * the other's view; check the names when editing.
   */
  public ActivitySearch363Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView backView, TextView cityText, TextView emptyView,
      TextView includeSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout resultLayout, TextView resultTitleView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.backView = backView;
    this.cityText = cityText;
    this.emptyView = emptyView;
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.resultTitleView = resultTitleView;
    this.searchInput = searchInput;
  }
}
