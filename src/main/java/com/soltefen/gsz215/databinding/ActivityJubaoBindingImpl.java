/*
 * Builds the binding for the spinner form. The two-argument constructor asks mapBindings for 4
 * slots, with the root in slot 0, reasonSpinner in 1, contentInput in 2 and submitButton in 3. The
 * three-argument constructor casts the slots in the parent's order. Slot 0 must be a LinearLayout,
 * which is then tied to this binding before a first pass is requested.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityJubaoBindingImpl extends ActivityJubaoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reasonSpinner, 1);
        sViewsWithIds.put(R.id.contentInput, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityJubaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityJubaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants contentInput first, so slot 2 is read before slot 1, then slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (Spinner) bindings[1]
            , (Button) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
