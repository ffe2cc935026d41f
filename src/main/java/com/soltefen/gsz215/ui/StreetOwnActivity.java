package com.soltefen.gsz215.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.ActivityStreetownBinding;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.entity.RefreshPositionEvent;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

import support.app.base.util.ToastUtils;

/**
 * The street panorama at the device location, behind the same VIP gate as the POI street view.
 * With no location yet, it asks the map tab for one, as the home entries do, and closes.
 */
public class StreetOwnActivity extends BaseActivity<ActivityStreetownBinding> {

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_streetown;
    }

    @Override
    public void init() {
        getCustomTitle("我的街景");
        PoiBean location = MyApplication.getInstance().getLocationInfo();
        if (location.getLatitude() == 0 || location.getLongitude() == 0) {
            EventBus.getDefault().post(new RefreshPositionEvent());
            ToastUtils.show(this, "暂未获取到您的位置，请稍后再试");
            finish();
        } else if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
            viewBinding.panoramaView.setPanorama(location.getLongitude(), location.getLatitude());
        } else {
            showVipDialog(0);
        }
    }
}
