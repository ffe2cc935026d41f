package com.soltefen.gsz215;

import android.app.Application;

import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.net.AppExecutors;
import com.soltefen.gsz215.net.InterfaceManager;
import com.soltefen.gsz215.net.common.vo.AppConfigVO;
import com.soltefen.gsz215.net.common.vo.UserConfigVO;

/**
 * Holds the device location and the backend configs. At start the app config is loaded and the
 * saved account logged in again, both off the main thread; while they are missing the gates in
 * CacheUtils keep their defaults.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final PoiBean locationInfo = new PoiBean();
    public volatile AppConfigVO appConfig;
    public volatile UserConfigVO userConfig;

    public static MyApplication getInstance() {
        return instance;
    }

    public PoiBean getLocationInfo() {
        return locationInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcodex's own start-up provider is not in this build's manifest.
        com.blankj.utilcode.util.Utils.init(this);
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                appConfig = InterfaceManager.loadAppConfig();
            }
        });
        InterfaceManager.LoginNet.autoLogin();
    }
}
