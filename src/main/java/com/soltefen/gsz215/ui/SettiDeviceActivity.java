/*
 * Shows three switches for zoom gestures, traffic and rotation, each mirroring a SettingConfig
 * value. Every change is written straight back to SettingConfig, and each call to finish posts one
 * DismissDialogEventBus.
 */
package com.soltefen.gsz215.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityDeviceSettingBinding;
import com.soltefen.gsz215.entity.DismissDialogEventBus;
import com.soltefen.gsz215.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Map settings kept in SettingConfig; on closing, DismissDialogEventBus tells the map to re-apply them.
 */
public class SettiDeviceActivity extends BaseActivity<ActivityDeviceSettingBinding> {

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_setting;
    }

    @Override
    public void init() {
        getCustomTitle("地图设置");
        // Initial states are set before any listener is attached, so filling the switches does not
        // write the same values back.
        viewBinding.zoomSwitch.setChecked(SettingConfig.isZoomGesturesEnabled());
        viewBinding.trafficSwitch.setChecked(SettingConfig.isTrafficEnable());
        viewBinding.rotateSwitch.setChecked(SettingConfig.isRotateEnable());
        viewBinding.zoomSwitch.setOnCheckedChangeListener((v, checked) -> SettingConfig.setZoomGesturesEnabled(checked));
        viewBinding.trafficSwitch.setOnCheckedChangeListener((v, checked) -> SettingConfig.setTrafficEnable(checked));
        viewBinding.rotateSwitch.setOnCheckedChangeListener((v, checked) -> SettingConfig.setRotateEnable(checked));
    }

    @Override
    public void finish() {
        super.finish();
        // The event goes out only after the switch listeners have already stored every change.
        EventBus.getDefault().post(new DismissDialogEventBus());
    }
}
