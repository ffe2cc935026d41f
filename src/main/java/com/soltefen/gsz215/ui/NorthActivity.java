/*
 * Turns the sensor heading into a rotated dial, a whole-degree label and a compass point,
 * listening only between onResume and onPause.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityNorthBinding;

import support.app.base.util.CompassUtil;
import support.app.base.util.GpsUtils;

/**
 * 指南针: the heading turns the dial and is shown in degrees and as a compass point.
 */
public class NorthActivity extends BaseActivity<ActivityNorthBinding> {
    private CompassUtil compassUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public void init() {
        getCustomTitle("指南针");
        compassUtil = new CompassUtil(this);
        compassUtil.setCompassListener(degree -> {
            viewBinding.compassView.setDegree(degree);
            // Rounding happens before the modulo, so 359.6 becomes 360 and then shows as 0°.
            viewBinding.tvDegree.setText(Math.round(degree) % 360 + "\u00B0");
            viewBinding.tvDirection.setText(GpsUtils.getDirection(degree));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stop in onPause, so the sensor is not read while the screen is hidden.
        compassUtil.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        compassUtil.stop();
    }
}
