/*
 * Creates the concrete binding for the map layout. A static table gives each of 24 view ids a
 * slot, and mapBindings fills a 25-slot array from the inflated root. The constructor hands slots
 * 1 to 24 to the parent by position and keeps slot 0 as its own rootLayout. A single long,
 * mDirtyFlags, guarded by this object's lock, records whether a rebind is pending. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and setVariable and onFieldChange
 * leave it untouched.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.daemon.aroundcircleview.AroundCircleView;
import com.qbqj.qqjjgqdt.R;

public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 24 without gaps; slot 0 is the root, so mapBindings is called
        // with a size of 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.trafficClick, 2);
        sViewsWithIds.put(R.id.traffic, 3);
        sViewsWithIds.put(R.id.linClickJj, 4);
        sViewsWithIds.put(R.id.ivMyLocation, 5);
        sViewsWithIds.put(R.id.imgSet, 6);
        sViewsWithIds.put(R.id.linRight2, 7);
        sViewsWithIds.put(R.id.ivMapPlus, 8);
        sViewsWithIds.put(R.id.ivMapMinus, 9);
        sViewsWithIds.put(R.id.llMapNoContainer, 10);
        sViewsWithIds.put(R.id.tvMapNo, 11);
        sViewsWithIds.put(R.id.tvAppNo, 12);
        sViewsWithIds.put(R.id.linLayoutTops, 13);
        sViewsWithIds.put(R.id.img2, 14);
        sViewsWithIds.put(R.id.ivMapType, 15);
        sViewsWithIds.put(R.id.linRootMusic, 16);
        sViewsWithIds.put(R.id.imgClose, 17);
        sViewsWithIds.put(R.id.relRootMusicClick, 18);
        sViewsWithIds.put(R.id.acvicon, 19);
        sViewsWithIds.put(R.id.tvMusicName, 20);
        sViewsWithIds.put(R.id.algin, 21);
        sViewsWithIds.put(R.id.imgUp, 22);
        sViewsWithIds.put(R.id.imgPause, 23);
        sViewsWithIds.put(R.id.imgDown, 24);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentMaptab2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentMaptab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot from the table above, in the order of the parent constructor's
        // parameters; for example, slot 1, the map id, becomes the MapView argument, and slot 3,
        // the traffic id, becomes the traffic image.
        super(bindingComponent, root, 0
            , (AroundCircleView) bindings[19]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[22]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (CardView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (CardView) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (MapView) bindings[1]
            , (RelativeLayout) bindings[18]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            );
        // Slot 0 is the root RelativeLayout; its plain tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored and mDirtyFlags is left
        // unchanged, so setting a variable never triggers a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so a change here
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at field initialization, but invalidateAll in the constructor lowers the
     * value to 1 before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
