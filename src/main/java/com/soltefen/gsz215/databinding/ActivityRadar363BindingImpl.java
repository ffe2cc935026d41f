/*
 * Resolves seven views from the root with one mapBindings pass into an eight-slot array, casts
 * each slot to its type and passes them to the base constructor. Slot 0 is kept as the root
 * LinearLayout.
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

import com.kevin.viewtools.RadarView;
import com.qbqj.qqjjgqdt.R;

public class ActivityRadar363BindingImpl extends ActivityRadar363Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The IDs get slots 1 to 7, and these numbers are the indices the array constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radarView, 1);
        sViewsWithIds.put(R.id.satelliteTypeLayout, 2);
        sViewsWithIds.put(R.id.tvDirection, 3);
        sViewsWithIds.put(R.id.tvDegree, 4);
        sViewsWithIds.put(R.id.tvSatelliteCount, 5);
        sViewsWithIds.put(R.id.tvAccuracy, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRadar363BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRadar363BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base type's alphabetical order, so the slots are read out of
        // sequence: adContainer is slot 7, radarView slot 1, satelliteTypeLayout slot 2,
        // tvAccuracy 6, tvDegree 4, tvDirection 3 and tvSatelliteCount 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RadarView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
