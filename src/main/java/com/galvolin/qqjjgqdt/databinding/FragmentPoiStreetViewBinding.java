/*
 * Holds direct references to the views of the POI street-view layout, so a screen can reach them
 * as fields. bind wraps an already inflated root, and the constructor looks up each child once
 * with findViewById. Every field is therefore fixed for the life of the binding. A field is null
 * when its id is absent from the layout. A view of another type fails its cast during
 * construction. The public static bind(View) is the form BaseFragment's reflective lookup calls.
 */
package com.galvolin.qqjjgqdt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.qbqj.qqjjgqdt.R;

public final class FragmentPoiStreetViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView btnLocation;
    public final TextView cardGoThere;
    public final ImageView ivBack;
    public final ImageView ivMapType;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final MapView mvMap;
    public final FrameLayout panoramaInclude;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView viewMsg;

    private FragmentPoiStreetViewBinding(View root) {
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        rootView = (RelativeLayout) root;
        btnLocation = root.findViewById(R.id.btn_location);
        cardGoThere = root.findViewById(R.id.cardGoThere);
        ivBack = root.findViewById(R.id.ivBack);
        ivMapType = root.findViewById(R.id.ivMapType);
        ivZoomIn = root.findViewById(R.id.ivZoomIn);
        ivZoomOut = root.findViewById(R.id.ivZoomOut);
        // This is the AMap MapView, not the Baidu MapView used by the other map bindings.
        mvMap = root.findViewById(R.id.mvMap);
        panoramaInclude = root.findViewById(R.id.panoramaInclude);
        tvAddress = root.findViewById(R.id.tvAddress);
        tvName = root.findViewById(R.id.tvName);
        viewMsg = root.findViewById(R.id.viewMsg);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPoiStreetViewBinding bind(@NonNull View rootView) {
        return new FragmentPoiStreetViewBinding(rootView);
    }
}
