/*
 * Resolves a CompassView and two TextViews from the root with one mapBindings pass into a
 * four-slot array, then casts the slots and passes them up. Slot 0 is the root LinearLayout, which
 * is kept in rootLayout.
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

import com.kevin.viewtools.CompassView;
import com.qbqj.qqjjgqdt.R;

public class ActivityNorthBindingImpl extends ActivityNorthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compassView, 1);
        sViewsWithIds.put(R.id.tvDirection, 2);
        sViewsWithIds.put(R.id.tvDegree, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityNorthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root in slot 0 plus the three mapped IDs in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityNorthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDirection is slot 2 and tvDegree is slot 3, but the base constructor takes tvDegree
        // first, so bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 0
            , (CompassView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
