/*
 * Builds the binding for a layout with two text fields and a button. The two-argument constructor
 * asks mapBindings for 4 slots, with the root in slot 0 and the ids in slots 1 to 3 as listed in
 * sViewsWithIds. The three-argument constructor casts each slot and passes them in the parent's
 * order. Slot 0 becomes the LinearLayout root.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.etContact, 2);
        // Slots follow layout order (etContent 1, etContact 2, btnCommit 3), so the count given to
        // mapBindings is 3 + 1 = 4.
        sViewsWithIds.put(R.id.btnCommit, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants btnCommit, etContact, etContent, so the slots are read in reverse: 3,
        // 2, then 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
