/*
 * Shows the map tab: it hosts the map view, locates the user, moves the camera to them, and limits
 * zoom beyond level 17 to users with the VR map feature. The SDK manager is set up in onCreate and
 * the map view is created in onViewCreated. initData then wires the controls and switches to
 * satellite. When the map finishes loading, requestLocation(false) runs the GPS and permission
 * checks, and startLocation creates the client. Its listener feeds updateLocation and also writes
 * the app-wide location info and posts position events. The flags isFirstLocate and needLocate
 * decide whether a fix recenters the camera, and the shared location info object carries the last
 * good fix between methods.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.mylhyl.circledialog.CircleDialog;
import support.app.base.dialog.MapTypeDialog;
import support.app.base.dialog.VipDialog;
import support.app.base.util.PermissionUtils;
import support.app.base.util.GpsUtils;
import support.app.base.util.PermissionConstants;
import support.app.base.util.OrientationListener;
import support.config.base.app.AppConfig;
import support.config.base.storage.SpUtils;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.FragmentMaptab2Binding;
import com.soltefen.gsz215.entity.DismissDialogEventBus;
import com.soltefen.gsz215.entity.EventSetCitys;
import com.soltefen.gsz215.entity.PositionEvent;
import com.soltefen.gsz215.entity.RefreshPositionEvent;
import com.soltefen.gsz215.entity.SettingConfig;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Map209Fragment extends BaseFragment<FragmentMaptab2Binding> implements BaiduMap.OnMapLoadedCallback, View.OnClickListener, OrientationListener.OnOrientationListener {

    public BaiduMap baiduMap;

    /**
     * True until the first accepted fix; that fix also sets the zoom to 15.
     */
    public boolean isFirstLocate = true;

    /**
     * When true, the next valid fix recenters the camera and adds a marker; updateLocation clears
     * it, and moveToCurrentLocation sets it again.
     */
    public boolean needLocate = true;

    /**
     * Null until startLocation runs, and replaced by a new client on each later call to it.
     */
    public LocationClient locationClient;

    public OrientationListener orientationHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 comes from the GPS settings screen opened by the GPS dialog; location starts
        // whatever the user chose there.
        if (requestCode == 111) {
            startLocation();
        } else if (requestCode == 9001) {
            if (PermissionUtils.hasPermission(context, PermissionConstants.LOCATION)) {
                moveToCurrentLocation();
            }
        } else if (requestCode == 9006) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_NAME, PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
                @Override
                public void onGranted() {
                    moveToCurrentLocation();
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    private void openBeianWebsite(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(android.net.Uri.parse("https://beian.miit.gov.cn/"));
        startActivity(intent);
    }

    /**
     * Always returns true; the settings screen reports back through onActivityResult with code
     * 111.
     */
    private boolean openGpsSettings(View view) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 111);
        return true;
    }
    /**
     * Returns to onActivityResult with code 9006, unlike openGpsSettings, so the user's request to
     * move to their location goes ahead afterwards.
     */
    private boolean openGpsSettingsForResult(View view) {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9006);
        return true;
    }

    public void moveToCurrentLocation() {
        // Set before anything else so that the next fix the client delivers also recenters the
        // camera through updateLocation.
        needLocate = true;
        if (locationClient != null) {
            locationClient.start();
            MapStatus.Builder builder = new MapStatus.Builder();
            double latitude = MyApplication.getInstance().getLocationInfo().getLatitude();
            double longitude = MyApplication.getInstance().getLocationInfo().getLongitude();
            // Zero or Double.MIN_VALUE in either coordinate means no fix is stored yet, so the
            // camera stays put and the running client's next fix does the move.
            if (latitude == 0.0 || longitude == 0.0 || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                return;
            }
            builder.target(new LatLng(latitude, longitude));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            Toast.makeText(requireActivity(), "已移动到当前位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no client yet, the forced path is taken so the GPS prompt and the explained
        // permission request can appear.
        requestLocation(true);
    }

    public VipDialog vipDialog;
    /**
     * Only the finish callback does any work, so zoom is checked once per gesture or animation
     * rather than on every frame.
     */
    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LogUtils.d("map.zoom = " + mapStatus.zoom);
            // Example: a pinch that ends at 18.2 passes this check; zoomTo(15) then fires another
            // finish at 15, which fails it, so the reset cannot loop.
            if (mapStatus.zoom > 17.0f) {
                try {
                    if (CacheUtils.isNeedPay()
                            && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
                        CircleDialog.Builder dialogBuilder = new CircleDialog.Builder();
                        dialogBuilder.setTitle("VIP会员专享");
                        dialogBuilder.setMaxHeight(0.3f);
                        dialogBuilder.configDialog(params -> {
                            params.isDimEnabled = true;
                        });
                        dialogBuilder.setWidth(0.5f);
                        dialogBuilder.setText("继续放大地图，请解锁VIP会员");
                        dialogBuilder.setNegative("取消", null);
                        dialogBuilder.setPositive("解锁", view -> handleUnlockClick(view));
                        // Shown on the child fragment manager, so it belongs to this fragment and
                        // not to the activity.
                        dialogBuilder.show(getChildFragmentManager());
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
    };

    /**
     * A non-empty stored user name counts as logged in and goes straight to the VIP dialog;
     * otherwise a login prompt is shown, and its positive button opens the login screen.
     */
    private boolean handleUnlockClick(View view) {
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            showVipDialog();
        } else {
            CircleDialog.Builder dialogBuilder = new CircleDialog.Builder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMaxHeight(0.3f);
            dialogBuilder.configDialog(params -> {
                params.isDimEnabled = true;
            });
            dialogBuilder.setWidth(0.6f);
            dialogBuilder.setText("你还未登录，是否立即登录？");
            dialogBuilder.setNegative("取消", null);
            dialogBuilder.setPositive("登录", view1 -> openLoginPage(view1));
            dialogBuilder.show(requireActivity().getSupportFragmentManager());
        }
        return true;
    }

    private boolean openLoginPage(View view) {
        startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
        return true;
    }


    public static Map209Fragment newInstance() {
        return new Map209Fragment();
    }

    /**
     * Holds the last selected map type and is passed to MapTypeDialog as the current choice; the
     * value 3 is this class's code for satellite (see setMapType).
     */
    public int mapType = 3;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    @Override
    public void initData() {
        // Initialises the panorama request helper with the activity before any map work.
        PanoramaRequest.getInstance(requireActivity());
        orientationHelper = new OrientationListener(requireActivity());
        orientationHelper.setOnOrientationListener(this);
        viewBinding.mapTypeCard.setOnClickListener(this);
        viewBinding.myLocationLayout.setOnClickListener(this);
        viewBinding.mapPlusLayout.setOnClickListener(this);
        viewBinding.mapMinusLayout.setOnClickListener(this);
        viewBinding.mapView.showZoomControls(false);
        // The map must be fetched before applyMapSettings and setMapType below, since both use
        // baiduMap.
        baiduMap = viewBinding.mapView.getMap();
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);
        viewBinding.settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SettiDeviceActivity.class));
            }
        });
        viewBinding.mapNoText.setText(AppConfig.getMapNo(requireActivity()));
        viewBinding.appNoText.setText(SpUtils.getString(context, "APP_NO"));
        // Underlines the app number text, whose click opens the registration website in a browser.
        viewBinding.appNoText.setPaintFlags(viewBinding.appNoText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.appNoText.setOnClickListener(view -> openBeianWebsite(view));
        applyMapSettings();
        viewBinding.topsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeaAddressActivity364.startIntent(requireActivity(), 1);
            }
        });
        mapType = 3;
        setMapType(3);
    }

    private void toggleTraffic(View view) {
        if (baiduMap != null) {
            // Flips the current traffic layer state, saves it to SettingConfig so applyMapSettings
            // restores it later, and swaps the icon to match.
            boolean trafficEnabled = !baiduMap.isTrafficEnabled();
            baiduMap.setTrafficEnabled(trafficEnabled);
            SettingConfig.setTrafficEnable(trafficEnabled);
            viewBinding.trafficImage.setImageResource(trafficEnabled ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
        }
    }

    /**
     * Converts this class's type codes to the SDK's: 3 becomes the SDK satellite constant, and any
     * other value except 2 is passed through unchanged. Example: setMapType(3) ends in
     * setMapType(BaiduMap.MAP_TYPE_SATELLITE).
     */
    public void setMapType(int type) {
        if (type == 2) {
            // Code 2 maps to SDK type 1 and also switches the location layer to following mode, so
            // the camera tracks the user.
            baiduMap.setMapType(1);
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
            return;
        }
        if (type == 3) {
            type = BaiduMap.MAP_TYPE_SATELLITE;
        }
        baiduMap.setMapType(type);
    }


    @Override
    public void onMapLoaded() {
        // Hides the map view's second child view, but only if it is an ImageView or ZoomControls.
        View childAt = viewBinding.mapView.getChildAt(1);
        if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {
            childAt.setVisibility(View.INVISIBLE);
        }
        // Location is first requested only once the map has loaded, so the first fix can animate a
        // ready map.
        requestLocation(false);
    }

    /**
     * Called from the location listener for each fix; the client is only started in startLocation,
     * so locationClient is set whenever this runs.
     */
    public final void updateLocation(BDLocation bDLocation) {
        if (bDLocation == null) {
            return;
        }
        if (isFirstLocate || needLocate) {
            // An invalid fix returns before stop(), so the client keeps running and its next scan
            // (every 10 s) gets another try.
            if (bDLocation.getLatitude() == 0.0 || bDLocation.getLongitude() == 0.0 || bDLocation.getLatitude() == Double.MIN_VALUE || bDLocation.getLongitude() == Double.MIN_VALUE) {
                // Records under "location_permission" whether a usable fix was obtained.
                SharePreferenceUtils.put("location_permission", false);
                return;
            }
            SharePreferenceUtils.put("location_permission", true);
            MyApplication.getInstance().getLocationInfo().setLongitude(bDLocation.getLongitude());
            MyApplication.getInstance().getLocationInfo().setLatitude(bDLocation.getLatitude());
            MyApplication.getInstance().getLocationInfo().setName("我的位置");
            MyApplication.getInstance().getLocationInfo().setCity(bDLocation.getCity());
            MyApplication.getInstance().getLocationInfo().setAltitude(bDLocation.getAltitude());
            MyApplication.getInstance().getLocationInfo().setAddress(bDLocation.getAddrStr());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude()));
            // Only the first fix sets the zoom; later recenters keep the user's current zoom.
            if (isFirstLocate) {
                builder.zoom(15.0f);
                isFirstLocate = false;
            }
            LatLng latLng = new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude());
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker);
            MarkerOptions overlayOptions = new MarkerOptions().position(latLng).icon(icon);
            // Each accepted fix adds a new marker at the fix position.
            baiduMap.addOverlay(overlayOptions);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            needLocate = false;
        }
        // Runs for every non-null fix that reaches here, so the client stops after one delivery;
        // onResume or moveToCurrentLocation restarts it.
        locationClient.stop();
    }

    public final void showVipDialog() {
        // A new dialog is built on every call and shown if it is not already showing.
        vipDialog = new VipDialog(requireActivity());
        if (!vipDialog.isShowing()) {
            vipDialog.show();
        }
    }

    /**
     * force takes the prompting path. "onlyLoadUrls" defaults to true, so the first call also
     * prompts, then the flag is cleared even if GPS was off. Later unforced calls check GPS
     * silently and request permissions without the explanatory tip.
     */
    public void requestLocation(boolean force) {
        // On this unforced path a missing GPS fix source shows nothing, and the permission is
        // requested only when GPS is on.
        if (!(Boolean) SharePreferenceUtils.get("onlyLoadUrls", true) && !force) {
            if (isPermiss2()) {
                PermissionUtils.requestWithoutTip(this, PermissionUtils.LOCATION_NAME, PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startLocation();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
                return;
            }
            return;
        }
        // isPermiss shows the GPS dialog and returns false when GPS is off, so no permission is
        // requested until the user returns from settings through code 111.
        if (isPermiss()) {
            PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_NAME, PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
                @Override
                public void onGranted() {
                    startLocation();
                }

                @Override
                public void onDenied() {
                }
            });
        }
        SharePreferenceUtils.put("onlyLoadUrls", false);
    }

    /**
     * The zoom only animates while the current zoom is below the maximum; e.g. with a maximum of
     * 21 and current zoom 21, nothing happens.
     */
    public void zoomIn() {
        float maxZoomLevel = baiduMap.getMaxZoomLevel();
        MapStatus mapStatus = baiduMap.getMapStatus();
        if (maxZoomLevel > mapStatus.zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    /**
     * Zooms out one step only while the current zoom is above the SDK minimum.
     */
    public void zoomOut() {
        float minZoomLevel = baiduMap.getMinZoomLevel();
        MapStatus mapStatus = baiduMap.getMapStatus();
        if (minZoomLevel < mapStatus.zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public boolean isPermiss() {
        // Before Android 6.0 GPS is not checked at all and the result is always true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || GpsUtils.isGpsEnabled(requireActivity())) {
            return true;
        }
        CircleDialog.Builder dialogBuilder = new CircleDialog.Builder();
        dialogBuilder.setTitle("提示");
        dialogBuilder.configDialog(params -> {
            params.isDimEnabled = true;
        });
        dialogBuilder.setWidth(0.5f);
        dialogBuilder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
        dialogBuilder.setNegative("暂不", null);
        dialogBuilder.setPositive("打开", view -> openGpsSettings(view));
        dialogBuilder.show(getChildFragmentManager());
        return false;
    }

    @Override
    public boolean isPermiss2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || GpsUtils.isGpsEnabled(requireActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        try {
            // The client is restarted here because updateLocation stops it after a fix, so each
            // resume gets a fresh location.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
            baiduMap.setMyLocationEnabled(true);
            // Any failure above is only printed, and super.onResume still runs.
            orientationHelper.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
        // The map number container is hidden only when both app and user configs are present.
        if (MyApplication.getInstance().appConfig != null && MyApplication.getInstance().userConfig != null) {
            viewBinding.mapNoContainer.setVisibility(View.GONE);
        } else {
            viewBinding.mapNoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the orientation listener is stopped; the location client keeps the state it had.
        orientationHelper.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
            if (baiduMap != null) {
                baiduMap.setMyLocationEnabled(false);
                // The map view is destroyed inside the baiduMap check, so it is skipped if
                // initData never ran.
                viewBinding.mapView.onDestroy();
            }
            if (orientationHelper != null) {
                orientationHelper.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BMapManager mapManager = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.mapView.onCreate(getActivity(), savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK manager is set up before super.onCreate, ahead of any view or map creation.
        initBaiduSdk(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
    }

    /**
     * Reuses an existing manager, but calls init on every call; a false result shows a long toast
     * and nothing else.
     */
    public void initBaiduSdk(Context applicationContext) {
        if (mapManager == null) {
            mapManager = new BMapManager(applicationContext);
        }
        if (!mapManager.init(i -> {
        })) {
            Toast.makeText(MyApplication.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        viewBinding.mapView.onSaveInstanceState(bundle);
    }

    /**
     * Checks only the GPS provider, so a device with network location but GPS off counts as
     * disabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any other id does nothing.
        switch (v.getId()) {
            case R.id.ivMapMinus:
                zoomOut();
                return;
            case R.id.ivMapPlus:
                zoomIn();
                return;
            case R.id.ivMapType:
                new MapTypeDialog(requireActivity(), new MapTypeDialog.OnMapTypeSelectedListener() {
                    @Override
                    public void onSelected(int type) {
                        // The choice is stored first so that the next dialog opens with it
                        // preselected.
                        mapType = type;
                        setMapType(type);
                    }
                }, mapType).show();
                return;
            case R.id.ivMyLocation:
                // From Android 6.0 on, GPS must be on before permission is requested; otherwise
                // the dialog opens settings with code 9006 and the move resumes there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isGpsEnabled(context)) {
                    CircleDialog.Builder dialogBuilder = new CircleDialog.Builder();
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setMaxHeight(0.3f);
                    dialogBuilder.configDialog(params -> {
                        params.isDimEnabled = true;
                    });
                    dialogBuilder.setWidth(0.5f);
                    dialogBuilder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
                    dialogBuilder.setNegative("暂不", null);
                    dialogBuilder.setPositive("打开", view -> openGpsSettingsForResult(view));
                    dialogBuilder.show(getChildFragmentManager());
                    return;
                }
                PermissionUtils.requestPermission(requireActivity(), PermissionUtils.LOCATION_NAME, PermissionConstants.LOCATION, new PermissionUtils.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        moveToCurrentLocation();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
                return;
            default:
                return;
        }
    }

    public void startLocation() {
        try {
            // A new client replaces any earlier one on every call, so the earlier one is stopped.
            if (locationClient != null) {
                locationClient.stop();
            }
            locationClient = new LocationClient(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption locationClientOption = new LocationClientOption();
        //Hight_Accuracy 高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setOpenGps(true);
        // Requests a fix every 10000 ms with altitude, address, description and device direction;
        // in practice updateLocation stops the client after the first delivery.
        locationClientOption.setScanSpan(10000);
        locationClientOption.setIsNeedAltitude(true);
        locationClientOption.setIsNeedAddress(true);
        locationClientOption.setIsNeedLocationDescribe(true);
        locationClientOption.setLocationNotify(true);
        locationClientOption.setNeedDeviceDirect(true);
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        // Normal mode shows the location point without making the camera follow it, unlike the
        // following mode set for type 2.
        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bDLocation) {
                if (bDLocation == null) {
                    return;
                }
                LogUtils.d("HomeFragment", "" + bDLocation.getAddress().address);
                // updateLocation runs first, so the camera logic sees each fix before the shared
                // info is overwritten below.
                updateLocation(bDLocation);
                // Invalid fixes are not written to the shared info and post no events.
                if (bDLocation.getLatitude() == 0.0 || bDLocation.getLongitude() == 0.0 || bDLocation.getLatitude() == Double.MIN_VALUE || bDLocation.getLongitude() == Double.MIN_VALUE) {
                    return;
                }
                MyApplication.getInstance().getLocationInfo().setLongitude(bDLocation.getLongitude());
                MyApplication.getInstance().getLocationInfo().setLatitude(bDLocation.getLatitude());
                MyApplication.getInstance().getLocationInfo().setName("我的位置");
                MyApplication.getInstance().getLocationInfo().setCity(bDLocation.getCity());
                Log.e("url", bDLocation.getAltitude() + "=bdLocation.getAltitude()");
                MyApplication.getInstance().getLocationInfo().setAltitude(bDLocation.getAltitude());
                MyApplication.getInstance().getLocationInfo().setAddress(bDLocation.getAddrStr());
                // Unlike updateLocation, this path also stores the area code and then posts
                // PositionEvent and EventSetCitys so other screens can read the new location.
                MyApplication.getInstance().getLocationInfo().setAdcode(bDLocation.getAdCode());
                EventBus.getDefault().post(new PositionEvent());
                EventBus.getDefault().post(new EventSetCitys());
            }
        });
        locationClient.setLocOption(locationClientOption);
        locationClient.start();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        try {
            requestLocation(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            applyMapSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOrientationChanged(float degree) {
    }

    /**
     * Applies zoom gestures, traffic and rotation from SettingConfig. It also reattaches the
     * traffic toggle, and any exception, such as from a null map, is printed and ignored.
     */
    public final void applyMapSettings() {
        try {
            baiduMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            baiduMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            baiduMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            viewBinding.trafficImage.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s_209 : R.mipmap.set_lk_209);
            viewBinding.trafficLayout.setOnClickListener(view -> toggleTraffic(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
