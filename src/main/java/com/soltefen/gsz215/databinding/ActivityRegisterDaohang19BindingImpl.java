/*
 * Resolves nine views from the root in one mapBindings pass into a ten-slot array, then casts each
 * slot and hands the views to the base constructor, keeping slot 0 as the root LinearLayout. The
 * two-argument constructor runs the scan and delegates, so the array constructor only casts and
 * finishes setup.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityRegisterDaohang19BindingImpl extends ActivityRegisterDaohang19Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The IDs take slots 1 to 9 in this order, and the array constructor must read the same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountInput, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.confirmPasswordInput, 3);
        sViewsWithIds.put(R.id.agreeCheckImage, 4);
        sViewsWithIds.put(R.id.userAgreementView, 5);
        sViewsWithIds.put(R.id.privacyPolicyView, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRegisterDaohang19BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterDaohang19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base type's alphabetical order, so the indices jump:
        // accountInput is 1, adLayout 9, agreeCheckImage 4, backButton 8, confirmPasswordInput 3
        // and passwordInput 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a rebind pass once every field is set.
        invalidateAll();
    }
}
