/*
 * Opens a panorama at the point whose latitude and longitude startMe puts into the intent.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityBaiduStreetview363Binding;

/**
 * The street panorama of a point.
 */
public class BaiduStreetViewActivity364 extends BaseActivity<ActivityBaiduStreetview363Binding> {

    /**
     * The coordinates go in as double extras "lat" and "lng", which init reads back by the same
     * keys.
     */
    public static void startMe(Context context, double lat, double lng) {
        context.startActivity(new Intent(context, BaiduStreetViewActivity364.class).putExtra("lat", lat).putExtra("lng", lng));
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_baidu_streetview363;
    }

    @Override
    public void init() {
        getCustomTitle("街景");
        // Longitude is passed before latitude, the reverse of startMe's order; a missing extra
        // defaults to 0, giving the point 0,0.
        viewBinding.panoramaView.setPanorama(getIntent().getDoubleExtra("lng", 0), getIntent().getDoubleExtra("lat", 0));
    }
}
