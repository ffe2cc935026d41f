/*
 * Binds a layout whose root LinearLayout holds a city TextView, nine LinearLayouts and an ad
 * container. mapBindings places each view at the index sViewsWithIds gives its id. The second
 * constructor reorders those slots into the base class's alphabetical parameter list. It then
 * clears the root's tag, links the binding to the root and requests a rebind.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 11 are array slots; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.tvCity, 1);
        sViewsWithIds.put(R.id.layoutLive, 2);
        sViewsWithIds.put(R.id.layoutStreet, 3);
        sViewsWithIds.put(R.id.layoutSubway, 4);
        sViewsWithIds.put(R.id.layoutBus, 5);
        sViewsWithIds.put(R.id.layoutRuler, 6);
        sViewsWithIds.put(R.id.layoutHorizontal, 7);
        sViewsWithIds.put(R.id.layoutRadar, 8);
        sViewsWithIds.put(R.id.layoutNorth, 9);
        sViewsWithIds.put(R.id.layoutMusic, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 ids; it must stay above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced for one view: R.id.layoutBus maps to 5, so bindings[5] is the second argument,
        // which the base class stores in layoutBus.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
