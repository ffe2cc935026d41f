/*
 * Shows a GPS radar screen made up of a compass heading, the satellites the device sees and the
 * reported location accuracy. Compass readings arrive through CompassUtil, are moved to the UI
 * thread and drawn on the radar view together with the shared satellite list, which the satellite
 * callbacks refill. On each resume the compass and satellite listeners are registered, and the
 * location client is restarted if it exists or otherwise created once location permission is held,
 * going through hint dialogs and the system settings as needed. Satellite counts come from
 * GnssStatus on API 24 and later and from the legacy GpsStatus listener on older versions. Pause
 * stops the compass, the satellite callbacks and the location client.
 */
package com.soltefen.gsz215.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions3.RxPermissions;
import support.app.base.util.CompassUtil;
import support.app.base.util.GpsUtils;
import support.app.base.util.PermissionUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.kevin.viewtools.SatelliteInfo;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityRadar363Binding;
import com.soltefen.gsz215.dialog.GpsHintDialog;
import com.soltefen.gsz215.dialog.RadarHintDialog;
import com.soltefen.gsz215.entity.IDialogCallBack;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadNsActivity extends BaseActivity<ActivityRadar363Binding> {
    /**
     * Legacy satellite listener; being final, it is assigned in the constructor, and it forwards
     * each event code to onGpsStatusChanged.
     */
    private final GpsStatus.Listener statusListener;
    private CompassUtil compassUtil;
    private final int REQUEST_GPS_CODE = 2002;

    private CompassUtil.CompassListener getCompassListener() {
        // Compass readings go through postCompassUpdate, so the views are only touched on the UI
        // thread.
        return degree -> postCompassUpdate(degree);
    }
    private LocationManager locationManager;
    private SatelliteStatusCallback satelliteCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_radar363;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    private void initLocation() {
        initMapSdk();
    }

    private void initSensorManager() {
        compassUtil = new CompassUtil(this);
        compassUtil.setCompassListener(getCompassListener());

    }

    private void openGPS() {
        //是否已开启GPS定位
        if (!GpsUtils.isGpsEnabled(this)) {
            // GPS is off, so the dialog's ok opens the system location settings for a result;
            // onActivityResult then checks again and either starts location or calls openGPS once
            // more.
            GpsHintDialog dialog = GpsHintDialog.newInstance();
            dialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String msg) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_CODE);
                }
            });
            dialog.show(getSupportFragmentManager(), "GpsHintDialog");
        } else {
            initLocation();
        }
    }

    /**
     * Rebuilds the counts on every status update: radarSum is every reported satellite and
     * radarCalibrationSum those used in the fix, both across all constellations, while
     * satelliteList keeps only the GPS, GLONASS and BeiDou entries for the radar.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public class SatelliteStatusCallback extends GnssStatus.Callback {


        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            int satellites = status.getSatelliteCount();
            radarSum = satellites;
            radarCalibrationSum = 0;
            // When an update reports no satellites, the previous list stays on the radar while
            // both counts drop to zero.
            if (satellites > 0) {
                // 列表只在找到第一颗需要显示的卫星时清空
                boolean listCleared = false;
                // 只显示 GPS、GLONASS、北斗 卫星
                for (int i = 0; i < satellites; i++) {
                    if (status.usedInFix(i)) {
                        radarCalibrationSum++;
                    }
                    int type = status.getConstellationType(i);
                    if (type == GnssStatus.CONSTELLATION_GPS || type == GnssStatus.CONSTELLATION_GLONASS || type == GnssStatus.CONSTELLATION_BEIDOU) {
                        if (!listCleared) {
                            satelliteList.clear();
                            listCleared = true;
                        }
                        satelliteList.add(new SatelliteInfo(status.getSvid(i), status.getConstellationType(i), status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i), status.hasAlmanacData(i),status.hasEphemerisData(i),status.usedInFix(i)));
                    }
                }
            }
            Log.e("卫星个数", "卫星个数：" + satellites);
            // The label reads used/total, so 5 of 12 satellites in the fix shows as "5/12".
            viewBinding.tvSatelliteCount.setText(radarCalibrationSum + "/" + radarSum);

        }
    }

    @SuppressLint("MissingPermission")
    private void registerGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        // Both coarse and fine location must be granted; otherwise nothing is registered and no
        // message is shown.
        if (PermissionUtils.hasPermission(this, ACCESS_COARSE_LOCATION) && PermissionUtils.hasPermission(this, ACCESS_FINE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The callback is created once and reused, so the same instance can later be
                // unregistered.
                if (satelliteCallback == null) {
                    satelliteCallback = new SatelliteStatusCallback();
                }
                locationManager.registerGnssStatusCallback(satelliteCallback);
            } else {
                // GnssStatus is not available below API 24, so the legacy listener is used there.
                locationManager.addGpsStatusListener(statusListener);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void registerGpsStatusListener() {
        if (locationManager == null) {
            return;
        }
        if (PermissionUtils.hasPermission(this, ACCESS_COARSE_LOCATION) && PermissionUtils.hasPermission(this, ACCESS_FINE_LOCATION)) {
            //注册状态变化事件监听 (GpsStatus throws on Android 12+)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) locationManager.addGpsStatusListener(statusListener);
        } else {
            // This toast appears on every resume while either location permission is missing.
            Toast.makeText(this, "请打开定位使用权限，否则无法使用功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last heading drawn, in degrees; 0 means no heading yet, so the first reading is always
     * drawn.
     */
    private float lastDegree;

    private void registerListener() {

        if (compassUtil != null) {
            compassUtil.start();
        }
        registerGnssStatusCallback();
    }
    /**
     * 取消定位回调
     */
    private void removeGpsStatusListener() {
        // Mirrors registerGpsStatusListener, which adds the legacy listener only up to API 30.
        if (locationManager == null || Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return;
        }
        locationManager.removeGpsStatusListener(statusListener);
    }

    private void setCompassData(float degree) {
        if (lastDegree == 0) {
            lastDegree = degree;
        } else {
            // Readings that round to the same whole degree are skipped: from 90.0, a reading of
            // 89.6 gives round(0.4) = 0 and returns, while 89.4 gives round(0.6) = 1 and redraws.
            int degreeRound = Math.round(lastDegree - degree);
            if (Math.abs(degreeRound) == 0) {
                return;
            }
            lastDegree = degree;
        }
        // The radar is redrawn only once at least one satellite is listed; the heading and
        // direction labels update regardless.
        if (satelliteList.size() > 0) {
            viewBinding.radarView.setData(degree, satelliteList);
        }
        String direction = GpsUtils.getDirection(degree);
        viewBinding.tvDegree.setText(Math.round(degree) + "\u00B0");//"\u00B0"角度

        viewBinding.tvDirection.setText(direction + " ");
    }

    private LocationClient mLocClient;


    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];

    private int radarSum;
    private int radarCalibrationSum;
    /**
     * Shared between the GNSS callback, which refills it, and setCompassData, which hands it to
     * the radar view.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    private boolean isRequest = true;

    private void showLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        final double lat = location.getLatitude();
        final double lon = location.getLongitude();
        // Zero or Double.MIN_VALUE coordinates count as no fix and leave the accuracy label
        // unchanged.
        if (lat == 0 || lon == 0 || lat == Double.MIN_VALUE || lon == Double.MIN_VALUE) {
            return;
        } else {
            isRequest = false;
            // The radius is rounded to whole metres, so 12.6 is shown as "13 M".
            int accuracy = Math.round(location.getRadius());
            viewBinding.tvAccuracy.setText(accuracy + " M");
        }

    }



    private void unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        // Follows the same version split as registerGnssStatusCallback, removing whichever kind of
        // listener that method would have added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(satelliteCallback);
        } else {
            locationManager.removeGpsStatusListener(statusListener);
        }
    }

    private void unregisterListener() {
        if (compassUtil != null) {
            compassUtil.stop();
        }
        unregisterGnssStatusCallback();

    }

    private void updateGpsStatus(int event, GpsStatus status) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iters = status.getSatellites().iterator();
            int count = 0;
            radarSum = 0;
            radarCalibrationSum = 0;
            // Walks the reported satellites while the counter is within getMaxSatellites, counting
            // each in radarSum and those used in the fix in radarCalibrationSum.
            while (iters.hasNext() && count <= maxSatellites) {
                GpsSatellite gsa = iters.next();
                if (gsa.usedInFix()) {
                    radarCalibrationSum++;
                }
                radarSum++;
                count++;
            }
            Log.e("卫星个数", "卫星个数：" + radarSum);
        }
    }


    private void updateCompassDegree(float degree) {
        setCompassData(degree);
    }

    @Override
    public void init() {
        getCustomTitle("GPS雷达");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        adControl.showAd(viewBinding.adContainer, this);
        // Constellation types exist only in GnssStatus from API 24, so the type layout is shown
        // and the radar view is told of satellite types only there.
        viewBinding.satelliteTypeLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        viewBinding.radarView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
        initSensorManager();
    }




    private boolean isUserRejectPermission = false;

    private static final String[] PERMISSIONS_LOCATION = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    /**
     * 百度定位sdk
     */
    public void initMapSdk() {
        try {
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 定位初始化
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
        option.setOpenGps(true);
        option.setScanSpan(10000);// 设置发起定位请求的间隔时间为10000ms
        option.setIsNeedAltitude(true); // 设置定位结果包含高度信息
        option.setIsNeedAddress(true);// 定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(true);
        option.setNeedDeviceDirect(true);
        mLocClient.registerLocationListener(bdAbstractLocationListener);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Satellite callbacks are registered here as well, because the registration in onResume
        // does nothing while permission is still missing.
        registerGnssStatusCallback();
    }


    private BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            showLocation(location);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the location settings page opened by openGPS, where the user may or may
        // not have switched GPS on.
        if (requestCode == REQUEST_GPS_CODE) {
            if (GpsUtils.isGpsEnabled(this)) {
                initLocation();
            } else {
                openGPS();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause, which precedes onDestroy, has already stopped the client and the GNSS callback,
        // so only the legacy and location listeners are removed here.
        removeGpsStatusListener();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(bdAbstractLocationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListener();
        // The client is only stopped, not discarded, so onResume can restart it without repeating
        // the permission checks.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        removeGpsStatusListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerListener();
        // A client that exists but is stopped is simply restarted, and a running one is left as it
        // is. While no client exists yet, the permission and GPS checks run. Below API 23
        // permissions are granted at install, so those checks go straight to openGPS.
        if (mLocClient != null && !mLocClient.isStarted()) {
            mLocClient.start();
        } else if (mLocClient == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                verifyPermissions();
            } else {
                openGPS();
            }
        }
        /**
         * 注册状态变化事件监听
         */
        registerGpsStatusListener();

    }

    private void verifyPermissions() {

        int checkSelfPermission1 = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        int checkSelfPermission2 = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);

        if (checkSelfPermission1 == PackageManager.PERMISSION_GRANTED && checkSelfPermission2 == PackageManager.PERMISSION_GRANTED) {
            // With both permissions granted, location starts straight away without the GPS check
            // that openGPS makes.
            initMapSdk();
        } else {
            long lastPromptTime = (long) SharePreferenceUtils.get("gps_permissionTime", 0L);
            // The explanation dialog appears at most once a day (24*60*60*1000 = 86,400,000 ms); a
            // user returning sooner sees nothing, and the stored time is reset only when the
            // dialog is shown.
            if (System.currentTimeMillis() - lastPromptTime > 24 * 60 * 60 * 1000) {
                showPermissionDialog();
                SharePreferenceUtils.put("gps_permissionTime", System.currentTimeMillis());
            }
        }
    }


    public void showPermissionDialog() {
        RadarHintDialog dialog = RadarHintDialog.newInstance();
        dialog.setCallBack(new IDialogCallBack() {
            @Override
            public void ok(String msg) {
                // Requests both location permissions together; isGranted is true only if all of
                // them were granted.
                new RxPermissions(RadNsActivity.this).request(PERMISSIONS_LOCATION).subscribe(isGranted -> {
                    if (isGranted) {
                        openGPS();
                    } else {
                        // The first denial only sets the flag; a later one, when the system no
                        // longer offers a rationale for coarse location, sends the user to the
                        // app's settings page instead.
                        if (isUserRejectPermission && !ActivityCompat.shouldShowRequestPermissionRationale(RadNsActivity.this, ACCESS_COARSE_LOCATION)) {
                            startAppDetailActivity(RadNsActivity.this);
                        }
                        isUserRejectPermission = true;

                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "RadarHintDialog");
    }


    private void postCompassUpdate(float degree) {
        // runOnUiThread runs the update at once when already on the UI thread and otherwise posts
        // it there.
        runOnUiThread(() -> updateCompassDegree(degree));
    }

    private void onGpsStatusChanged(int event) {
        if (PermissionUtils.hasPermission(this, ACCESS_COARSE_LOCATION) && PermissionUtils.hasPermission(this, ACCESS_FINE_LOCATION)) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A fresh GpsStatus snapshot is fetched for each event, since the listener only
            // receives the event code.
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            updateGpsStatus(event, gpsStatus);
            viewBinding.tvSatelliteCount.setText(radarCalibrationSum + "/" + radarSum);
        }
    }

    public RadNsActivity() {
        statusListener = event -> onGpsStatusChanged(event);
    }

    public void startAppDetailActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the settings page be started from any context, not only from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请前往系统设置页开启存储权限！", Toast.LENGTH_SHORT).show();
        }
    }
}
