/*
 * Resolves seventeen views in one mapBindings pass over the root, then hands them to the base
 * constructor. sViewsWithIds gives each view ID a slot from 1 to 17. mapBindings fills an 18-slot
 * array in which slot 0 holds the root layout, and the array constructor casts each slot to its
 * view type.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each slot number here must match the index read in the array constructor and stay below
        // the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.userIcon, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.userStatus, 4);
        sViewsWithIds.put(R.id.openVip, 5);
        sViewsWithIds.put(R.id.horizontal, 6);
        sViewsWithIds.put(R.id.radar, 7);
        sViewsWithIds.put(R.id.ruler, 8);
        sViewsWithIds.put(R.id.compass, 9);
        sViewsWithIds.put(R.id.feedback, 10);
        sViewsWithIds.put(R.id.privacyPolicy, 11);
        sViewsWithIds.put(R.id.userAgreement, 12);
        sViewsWithIds.put(R.id.shareApp, 13);
        sViewsWithIds.put(R.id.aboutUs, 14);
        sViewsWithIds.put(R.id.logout, 15);
        sViewsWithIds.put(R.id.cancelAccount, 16);
        sViewsWithIds.put(R.id.bannerContainer, 17);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the base constructor's alphabetical order, so the slots are read
        // out of sequence. For example, aboutUs comes first but is slot 14, back is slot 1 and
        // bannerContainer is slot 17.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding there.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
