/*
 * Resolves ten views from the root in one mapBindings pass into an eleven-slot array, casts each
 * slot to its type and hands the views to the base constructor, keeping slot 0 as the root
 * LinearLayout. The two-argument constructor runs the scan and then delegates to the array
 * constructor.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qbqj.qqjjgqdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearch363BindingImpl extends ActivitySearch363Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow this order. Each number must match an index read in the array
        // constructor and stay below the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.cityText, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.includeSearch, 4);
        sViewsWithIds.put(R.id.resultTitleView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.resultLayout, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.adLayout, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySearch363BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearch363BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base type's alphabetical parameters: adLayout is slot 10, backView 1,
        // cityText 2, emptyView 6, includeSearch 4, recyclerView 9, refreshLayout 8, resultLayout
        // 7, resultTitleView 5 and searchInput 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
