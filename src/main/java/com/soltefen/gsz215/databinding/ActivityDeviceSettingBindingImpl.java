/*
 * Builds the switch-layout binding. The two-argument constructor asks mapBindings for 4 slots:
 * slot 0 for the LinearLayout root and slots 1 to 3 for zoomSwitch, trafficSwitch and
 * rotateSwitch. The three-argument constructor casts those slots and passes them up. Finally it
 * ties the root to this binding and requests a first pass.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoomSwitch, 1);
        sViewsWithIds.put(R.id.trafficSwitch, 2);
        sViewsWithIds.put(R.id.rotateSwitch, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDeviceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot in sViewsWithIds, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers follow the parent's parameter order, 1, 2 and 3, so no reordering
        // is needed.
        super(bindingComponent, root, 0
            , (Switch) bindings[1]
            , (Switch) bindings[2]
            , (Switch) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
