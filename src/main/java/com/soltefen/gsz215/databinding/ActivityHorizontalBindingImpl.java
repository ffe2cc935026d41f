/*
 * Builds the binding for the layout holding flLevel, vBubble, tvX and tvY. The two-argument
 * constructor asks mapBindings for 5 slots: slot 0 for the root and slots 1 to 4 for those views
 * in layout order. The three-argument constructor casts each slot and passes them up in the
 * parent's order. Slot 0 becomes the LinearLayout root.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityHorizontalBindingImpl extends ActivityHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLevel, 1);
        sViewsWithIds.put(R.id.vBubble, 2);
        sViewsWithIds.put(R.id.tvX, 3);
        // The highest slot is 4, so the count passed to mapBindings is 5.
        sViewsWithIds.put(R.id.tvY, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is flLevel, tvX, tvY, vBubble, so the slots are read as 1, 3, 4, 2.
        // vBubble's slot 2 comes last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
