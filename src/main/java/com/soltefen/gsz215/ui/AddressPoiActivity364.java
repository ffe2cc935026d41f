/*
 * Shows one point of interest passed in an Intent on a satellite map, with its name, address, an
 * info line and a registration number below. Once the map has loaded, onMapLoaded calls
 * initLocationSdk, which starts a street-view lookup for the point on a network thread, after a
 * phone-state permission request if needed. Every outcome of that lookup ends on the UI thread in
 * showPoiLocation, which draws the marker and centres the camera. hasStreetPano, written by the
 * lookup, picks the marker icon and decides whether a marker tap opens the street-view screen.
 * Zoom buttons, map-type toggles and a pay check on deep zoom act on the same map.
 */
package com.soltefen.gsz215.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.blankj.utilcode.util.LogUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import support.app.base.dialog.GoThereDialog;
import support.app.base.util.PermissionUtils;
import support.app.base.util.ToastUtils;
import support.app.base.util.OrientationListener;
import support.config.base.app.AppConfig;
import support.config.base.storage.SpUtils;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.MyApplication;
import com.soltefen.gsz215.databinding.ActivityAddressPoi363Binding;
import com.soltefen.gsz215.entity.PoiBean;
import com.soltefen.gsz215.net.AppExecutors;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;

import androidx.annotation.Nullable;

/**
 * 地理坐标点详情页面
 */
public class AddressPoiActivity364 extends BaseActivity<ActivityAddressPoi363Binding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationListener.OnOrientationListener {
    public static final int REQUEST_SETTING_HOME = 0x00a6;
    private boolean isFirstRequest = true;
    private boolean isRequestLocation = false;
    /**
     * Updated by onOrientationChanged with the sensor heading, truncated to whole degrees.
     */
    private int mXDirection = -1;
    private BaiduMap baiduMap;
    /**
     * Map type last applied by setMapType; it flips between 1 and 2, and starting at 2 makes the
     * first press set 1.
     */
    private int mTag = 2;
    private double mLat;//纬度
    private double mLng;//经度
    private PoiBean mPoi;
    private OrientationListener myOrientationListener;
    private BMapManager mBMapManager = null;
    /**
     * Written on a network thread and read on the UI thread; it stays false until a lookup reports
     * coverage, so the plain marker is the default.
     */
    public boolean hasStreetPano;
    /**
     * Both branches end in showPoiLocation: directly here when the permission is already held, or
     * through onPermissionResult after the request.
     */
    private void lookUpStreetView(){
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    try {
                        PanoramaRequest streetViewRequest = PanoramaRequest.getInstance(AddressPoiActivity364.this);
                        BaiduPanoData panoramaInfo = streetViewRequest.getPanoramaInfoByLatLon(mLng, mLat);
                        // hasStreetPano must be set before showPoiLocation is posted, because it
                        // picks the marker icon from this flag.
                        hasStreetPano = panoramaInfo.hasStreetPano();
                        poiBeanStreet.setLatitude(mLat);
                        poiBeanStreet.setLongitude(mLng);
                        // The panorama's name becomes the address of poiBeanStreet, which keeps
                        // the point's coordinates alongside it.
                        poiBeanStreet.setAddress(panoramaInfo.getName());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showPoiLocation(mPoi);
                            }
                        });
                    } catch (Exception e) {
                        // A failed lookup still draws the point's marker, as a plain one.
                        e.printStackTrace();
                        runOnUiThread(() -> showPoiLocation(mPoi));
                    }
                }
            });

        }else {
            // requestEach emits one Permission per requested name, here only READ_PHONE_STATE, and
            // each result goes to onPermissionResult.
            RxPermissions permissionRequest =  new RxPermissions(AddressPoiActivity364.this);
            permissionRequest.requestEach(
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(permissionResult -> onPermissionResult(permissionResult));// 请求权限
        }

    }
    /**
     * Starts this screen for a result with the request code REQUEST_SETTING_HOME, passing the
     * point under the "mPoi" extra that init reads back.
     */
    public static void startIntent(Activity activity, PoiBean item) {
        Intent intent = new Intent(activity, AddressPoiActivity364.class);
        intent.putExtra("mPoi", item);
        activity.startActivityForResult(intent, REQUEST_SETTING_HOME);
    }
    /**
     * Runs the same lookup as lookUpStreetView once the permission answer arrives; whether it is
     * granted or not, the marker is still drawn.
     */
    private void onPermissionResult(Permission permissionResult) throws Throwable {
        if (permissionResult.granted) {
            AppExecutors.runNetworkIO(new Runnable() {
                @Override
                public void run() {
                    try {
                        PanoramaRequest streetViewRequest = PanoramaRequest.getInstance(AddressPoiActivity364.this);
                        BaiduPanoData panoramaInfo = streetViewRequest.getPanoramaInfoByLatLon(mLng, mLat);
                        poiBeanStreet.setLatitude(mLat);
                        poiBeanStreet.setLongitude(mLng);
                        poiBeanStreet.setAddress(panoramaInfo.getName());
                        hasStreetPano = panoramaInfo.hasStreetPano();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showPoiLocation(mPoi);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> showPoiLocation(mPoi));
                    }
                }
            });
        }else {
            // When permission is denied, hasStreetPano stays false, so the plain marker icon is
            // used.
            showPoiLocation(mPoi);
        }
    }
    /**
     * Holds the coordinates and panorama name from the last lookup that got that far.
     */
    public PoiBean poiBeanStreet=new PoiBean();
    private void openBeianWebsite(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
        startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_poi363;
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            mPoi = getIntent().getParcelableExtra("mPoi");
        }
        // A point with a zero latitude or longitude is treated as having no location: a toast is
        // shown and the screen closes before any map listener is set. Without a point at all, the
        // coordinates stay 0 and setup continues.
        if (mPoi != null) {
            mLat = mPoi.getLatitude();
            mLng = mPoi.getLongitude();
            if (mLat == 0 || mLng == 0) {
                ToastUtils.show(this, "抱歉，没有查到该位置的地理信息");
                finish();
                return;
            }
            viewBinding.tvName.setText(mPoi.getName());
            viewBinding.tvAddress.setText(mPoi.getAddress());
        }
        myOrientationListener = new OrientationListener(this);
        myOrientationListener.setOnOrientationListener(this);
        baiduMap = viewBinding.mapView.getMap();
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivMyLocation.setOnClickListener(this);
        viewBinding.cardGoThere.setOnClickListener(this);
        viewBinding.ivMapType.setOnClickListener(this);
        viewBinding.ivMapPlus.setOnClickListener(this);
        viewBinding.ivMapMinus.setOnClickListener(this);
        viewBinding.tvMore.setOnClickListener(this);
        baiduMap.setOnMapLoadedCallback(this);
        viewBinding.card3d.setOnClickListener(this);
        viewBinding.layoutInfo.setVisibility(AppConfig.isInfoVisible()? View.VISIBLE: View.INVISIBLE);
        viewBinding.tvInfo.setText(AppConfig.getInfoText(this));
        //显示ICP备案信息
        String icp = SpUtils.getString(this, "APP_NO");
        //设置备案号
        viewBinding.tvIcp.setText( icp );
        //为备案号添加下划线
        viewBinding.tvIcp.setPaintFlags(viewBinding.tvIcp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        //添加备案号点击事件
        viewBinding.tvIcp.setOnClickListener(v -> openBeianWebsite(v));
        baiduMap.setOnMarkerClickListener( new BaiduMap.OnMarkerClickListener(){

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only points that the earlier lookup found to have street view react. Coverage is
                // then checked again on the network thread, and the answer is shown on the UI thread.
                if(hasStreetPano) {
                    AppExecutors.runNetworkIO(() -> {
                        PanoramaRequest streetViewRequest = PanoramaRequest.getInstance(AddressPoiActivity364.this);
                        BaiduPanoData panoramaInfo = streetViewRequest.getPanoramaInfoByLatLon(mLng, mLat);
                        if (panoramaInfo != null && panoramaInfo.hasStreetPano()) {
                            runOnUiThread(() -> {
                                // The street-view screen opens when the MAP_VR feature is usable
                                // or paying is not required; otherwise showVipDialog is called.
                                if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
                                    BaiduStreetViewActivity364.startMe(AddressPoiActivity364.this, mLat, mLng);
                                } else {
                                    showVipDialog(0);
                                }
                            });
                        }
                    });
                }

                // Returning false leaves the tap to the map's default marker handling as well.
                return false;
            }
        });

    }

    /**
     * Creates the manager once and reuses it on later calls; if init returns false a long toast is
     * shown, and the error callback itself does nothing.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        if (!mBMapManager.init(iError -> {
        })) {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The manager is set up before super.onCreate, and onDestroy releases it.
        initEngineManager(getApplicationContext());
        super.onCreate(bundle);


    }

    @Override
    public void onMapLoaded() {
        // The map view's child at index 1 is hidden only when it is an ImageView or ZoomControls;
        // any other view there stays visible.
        View child = viewBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // Starting the lookup here means the marker is only drawn after the map has loaded.
        initLocationSdk();
    }

    /**
     * 初始化定位sdk
     */
    public void initLocationSdk() {
        viewBinding.mapView.showZoomControls(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);

        // Location layer in NORMAL mode, with direction enabled and no custom marker.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null, Integer.MIN_VALUE, Integer.MIN_VALUE));
        lookUpStreetView();
    }
    /**
     * Only onMapStatusChangeFinish acts; the other callbacks are empty.
     */
    public BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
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
            LogUtils.d("zoom = " + mapStatus.zoom);
            // The zoom cap is 8 for world points and 17 for others. When the map settles above the
            // cap and the user must pay without MAP_VR access, it animates back to 7 or 15 and the
            // VIP dialog opens; for example, a local point settled at 18 returns to 15, while 17
            // itself passes.
            float maxZoom = mPoi != null && mPoi.isWorld() ? 8F : 17F;
            if (mapStatus.zoom > maxZoom) {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mPoi != null && mPoi.isWorld() ? 7F : 15F));
                    showScaleVipDialog();
                }
            }
        }
    };

    @Override
    public void onPause() {
        // Forwards the pause to the map view, then stops the location layer and the orientation
        // sensor; onResume restarts them in the same order.
        viewBinding.mapView.onPause();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        //取消方向传感器
        myOrientationListener.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        viewBinding.mapView.onResume();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //开启方向传感器
        myOrientationListener.start();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        viewBinding.mapView.onDestroy();
        mBMapManager.destroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onOrientationChanged(float degree) {
        // The cast truncates toward zero, so 123.9 becomes 123.
        mXDirection = (int) degree;
    }

    /**
     * Flips mTag between 1 and 2 and applies it, without reading the map's current type.
     */
    public void setMapType() {
        if (mTag == 1) {
            mTag = 2;
        } else {
            mTag = 1;
        }
        baiduMap.setMapType(mTag);
    }


    public void showPoiLocation(PoiBean poi) {
        if (poi != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(poi.getLatitude(), poi.getLongitude()));
            // Only the first call sets a zoom, 7 for world points and 15 otherwise; later calls,
            // such as from ivMyLocation, recentre at the current zoom.
            if (isFirstRequest) {
                builder.zoom(poi.isWorld() ? 7F : 15F);
                isFirstRequest = false;
            }
            LatLng position = new LatLng(poi.getLatitude(), poi.getLongitude());

            BitmapDescriptor icon ;
            // The icon reflects hasStreetPano at the time of the call.
            if( hasStreetPano) {
                icon = BitmapDescriptorFactory
                        .fromResource(R.mipmap.iconjj_has);
            }else{
                icon = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_location_marker);
            }
            // Each call adds another marker overlay; earlier markers are not removed here.
            OverlayOptions option = new MarkerOptions().position(position).icon(icon);
            baiduMap.addOverlay(option);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMapPlus:
                zoomIn();
                break;
            case R.id.ivMapMinus:
                zoomOut();
                break;
            case R.id.ivMapType:
                // Steps the type down by one and wraps to 2 at zero or below, so 2 becomes 1 and 1
                // becomes 2.
                int type = baiduMap.getMapType()-1;
                if(type<=0){
                    type = 2;
                }
                baiduMap.setMapType(type);
                break;
            case R.id.ivMyLocation:
                showPoiLocation(mPoi);
                break;
            case R.id.card3d:
                setMapType();
                break;
            case R.id.cardGoThere:
                GoThereDialog dialogGo;
                dialogGo = new GoThereDialog(this);
                dialogGo.setPoi(mPoi);
                dialogGo.show();
                break;
            default:
                break;
        }
    }


    /**
     * 缩小
     */
    public void zoomOut() {
        MapStatus mapStatus = baiduMap.getMapStatus();
        // Zooms out only while above the map's minimum level; zoomIn mirrors this with the maximum
        // level.
        if (baiduMap.getMinZoomLevel() < mapStatus.zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    /**
     * 放大
     */
    public void zoomIn() {
        MapStatus mapStatus = baiduMap.getMapStatus();
        if (baiduMap.getMaxZoomLevel() > mapStatus.zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

}
