/*
 * Builds the map-layout binding. The two-argument constructor has mapBindings collect the layout
 * into a 15-slot array. Slot 0 holds the root, and slots 1 to 14 hold the ids listed in
 * sViewsWithIds. The three-argument constructor casts each slot to its view type and passes them
 * up in the parent's alphabetical parameter order. Finally it ties the root to this binding and
 * requests a first pass.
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
import com.qbqj.qqjjgqdt.R;

public class ActivityAddressPoi363BindingImpl extends ActivityAddressPoi363Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the id's slot in the bindings array. The count given to mapBindings must
        // be one more than the highest slot, here 14 + 1 = 15, or slot 14 would fall outside the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMapType, 3);
        sViewsWithIds.put(R.id.ivMapPlus, 4);
        sViewsWithIds.put(R.id.ivMapMinus, 5);
        sViewsWithIds.put(R.id.ivMyLocation, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvMore, 9);
        sViewsWithIds.put(R.id.card3d, 10);
        sViewsWithIds.put(R.id.cardGoThere, 11);
        sViewsWithIds.put(R.id.layoutInfo, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tvIcp, 14);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAddressPoi363BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityAddressPoi363BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters. For example, the third
        // argument, ivBack, comes from slot 2, while ivMapMinus comes from slot 5 and ivMapPlus
        // from slot 4. Changing a number in sViewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (CardView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (MapView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root, which this layout makes a RelativeLayout. Its plain tag is cleared
        // before setRootTag ties the root to this binding and invalidateAll requests a first pass.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
