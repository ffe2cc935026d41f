/*
 * Builds the login-form binding. The two-argument constructor asks mapBindings for 8 slots: the
 * root in slot 0 and the seven ids in slots 1 to 7, in the layout order given by sViewsWithIds.
 * The three-argument constructor casts each slot and passes them in the parent's alphabetical
 * order. Slot 0 must be a LinearLayout; it is tied to this binding and a first pass is requested.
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

public class ActivityLoginDaohang19BindingImpl extends ActivityLoginDaohang19Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountInput, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.agreeCheckImage, 3);
        sViewsWithIds.put(R.id.userAgreementView, 4);
        sViewsWithIds.put(R.id.privacyPolicyView, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        // The highest slot is 7, so the count passed to mapBindings is 8.
        sViewsWithIds.put(R.id.registerView, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityLoginDaohang19BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLoginDaohang19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 1, 3, 6, 2, 5, 7, 4. For example, passwordInput sits in slot 2 but
        // is the fourth argument, and userAgreementView in slot 4 comes last.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
