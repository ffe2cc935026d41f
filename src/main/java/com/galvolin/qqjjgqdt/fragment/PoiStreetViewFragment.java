/*
 * Shows a place of interest on an AMap map, with a street-view preview when one exists. The place
 * arrives as fragment arguments, and its coordinates are converted into AMap's system if needed
 * before any drawing. After the view is set up, loadData configures the map and starts a panorama
 * lookup on a network thread. That lookup posts a PanoramaEvent through EventBus, which is handled
 * on the main thread to show or hide the preview card. The map view's lifecycle calls are
 * forwarded from the fragment's own callbacks. The zoom level beyond 17, and opening the full
 * panorama, are gated on the MAP_VR feature whenever payment is required.
 */
package com.galvolin.qqjjgqdt.fragment;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soltefen.gsz215.net.AppExecutors;
import com.soltefen.gsz215.net.CacheUtils;
import com.soltefen.gsz215.net.constants.FeatureEnum;
import com.soltefen.gsz215.net.util.PublicUtil;
import support.app.base.dialog.GoThereDialog;
import support.app.base.dialog.VipDialog;
import com.soltefen.gsz215.ui.BaiduStreetViewActivity364;
import com.galvolin.qqjjgqdt.activity.RouteActivity;
import com.galvolin.qqjjgqdt.cache.LocationCache;
import com.galvolin.qqjjgqdt.base.BaseFragment;
import com.soltefen.gsz215.MyApplication;
import com.galvolin.qqjjgqdt.databinding.FragmentPoiStreetViewBinding;
import support.app.base.util.ToastUtils;
import com.galvolin.qqjjgqdt.event.BaseMessageEvent;
import com.galvolin.qqjjgqdt.event.PanoramaEvent;
import com.galvolin.qqjjgqdt.model.PoiStreetviewViewModel;
import com.soltefen.gsz215.entity.PoiBean;
import com.qbqj.qqjjgqdt.R;
import support.config.base.app.AppConfig;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiStreetViewFragment extends BaseFragment<FragmentPoiStreetViewBinding, PoiStreetviewViewModel>
        implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener {
    private AMap map;
    /**
     * Coordinates in AMap's system. They are copied from poiBean in initData and converted there
     * if they came as Baidu coordinates. Both the panorama lookup and the preview image read them.
     */
    private double longitude;
    private double latitude;
    private PoiBean poiBean;
    private MyLocationStyle myLocationStyle;
    /**
     * True until the first marker placement has set the initial zoom. It is cleared by
     * showPoiMarker and by the first valid location fix, so whichever runs first takes it.
     */
    private boolean firstLocate = true;
    /**
     * Set by the location button, and cleared only after a location fix with usable coordinates,
     * so a bad fix leaves the request pending.
     */
    private boolean relocateRequested = false;
    private VipDialog vipDialog;
    /**
     * False when the caller passed Baidu coordinates, which initData then converts. Defaults to
     * true when the argument is absent.
     */
    private boolean aMapLatLng = true;


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        binding.mvMap.onCreate(bundle);
        // The argument keys must match those written by newInstance.
        if (getArguments() != null) {
            poiBean = getArguments().getParcelable("poiBean");
            aMapLatLng = getArguments().getBoolean("isAMapLatLng", true);
        }
        if (poiBean != null) {
            latitude = poiBean.getLatitude();
            longitude = poiBean.getLongitude();
            // A zero on either axis is treated as "no location": the message dialog is shown, but
            // setup continues with those values.
            if (latitude == 0 || longitude == 0) {
                showMessageDialog("", "抱歉，没有查到该位置的地理信息", (dialog, which) -> {

                }, (dialog, which) -> {

                });
            }
            // AMap's converter turns Baidu coordinates into AMap's. The result is written back
            // into poiBean as well, so markers and later screens see the converted position. If
            // conversion returns null, the original values stay.
            if (!aMapLatLng) {
                CoordinateConverter converter = new CoordinateConverter(getActivity());
                LatLng sourceLatLng = new LatLng(latitude, longitude);
                converter.from(CoordinateConverter.CoordType.BAIDU);
                converter.coord(sourceLatLng);
                LatLng desLatLng = converter.convert();
                if (desLatLng != null) {
                    latitude = desLatLng.latitude;
                    longitude = desLatLng.longitude;
                    poiBean.setLatitude(latitude);
                    poiBean.setLongitude(longitude);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // The registration is undone in onDestroy. It must happen before the panorama lookup posts
        // its event, or the result would be lost.
        EventBus.getDefault().register(this);
        map = binding.mvMap.getMap();
        binding.ivZoomIn.setOnClickListener(this);
        binding.ivZoomOut.setOnClickListener(this);
        binding.ivMapType.setOnClickListener(this);
        binding.btnLocation.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.cardGoThere.setOnClickListener(this);
        binding.viewMsg.setVisibility(AppConfig.isInfoVisible() ? View.VISIBLE : View.GONE);
        binding.viewMsg.setText(AppConfig.getInfoText(context));
    }

    @Override
    protected void loadData() {
        if (poiBean != null) {
            binding.tvName.setText(poiBean.getName());
            binding.tvAddress.setText(poiBean.getAddress());
        }
        // initMap must run first, because the panorama result and the load callback both draw on
        // the map it configures.
        initMap();
        requestPanorama();
    }

    private void requestPanorama() {
        // The lookup is a blocking network call, so it runs off the main thread. Its result
        // reaches the UI only through the posted event, which panoramaEvent receives on the main
        // thread.
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("mLnt = " + longitude + ", mLat = " + latitude);
                com.baidu.mapapi.model.LatLng baiduLatLng = toBaiduLatLng();
                BaiduPanoData panoData = PanoramaRequest.getInstance(getContext())
                        .getPanoramaInfoByLatLon(baiduLatLng.longitude, baiduLatLng.latitude);
                // The pid is sent even when no street panorama exists. The receiver decides
                // visibility from success alone.
                if (panoData.hasStreetPano()) {
                    LogUtils.d("有街景 = " + panoData.toString());
                } else {
                    LogUtils.d("无街景");
                }
                BaseMessageEvent event = new PanoramaEvent();
                event.success = panoData.hasStreetPano();
                event.result = panoData.getPid();
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The panorama service and screen take Baidu coordinates, while the fields hold AMap's.
     */
    private com.baidu.mapapi.model.LatLng toBaiduLatLng() {
        // Converts from the common type into Baidu's system. It returns whatever the converter
        // gives; only the click handler checks the result for null.
        com.baidu.mapapi.utils.CoordinateConverter converter = new com.baidu.mapapi.utils.CoordinateConverter();
        converter.from(com.baidu.mapapi.utils.CoordinateConverter.CoordType.COMMON);
        converter.coord(new com.baidu.mapapi.model.LatLng(latitude, longitude));
        return converter.convert();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //未开通全景功能时限制放大级别
        if (cameraPosition.zoom > 17) {
            try {
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    map.animateCamera(CameraUpdateFactory.zoomTo(14));
                    showVipDialog();
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardGoThere:
                // Places not marked as world get in-app routing from the current location stored
                // in the application object. The others get the dialog instead.
                if (!poiBean.isWorld()) {
                    RouteActivity.startIntent(getActivity(), MyApplication.getInstance().getLocationInfo(), poiBean, null);
                } else {
                    GoThereDialog goThereDialog = new GoThereDialog(getActivity());
                    goThereDialog.setPoi(poiBean);
                    goThereDialog.show();
                }
                break;
            case R.id.btn_location:
                relocate();
                break;
            case R.id.ivZoomIn:
                zoomIn();
                break;
            case R.id.ivZoomOut:
                zoomOut();
                break;
            case R.id.ivMapType:
                // Steps the map type down by one and wraps to 3 when it would reach 0. Starting
                // from 2, set in initMap, presses give 1, then 3, then 2, and so on.
                int type = map.getMapType() - 1;
                setMapType(type <= 0 ? 3 : type);
                break;
            case R.id.ivBack:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.panoramaInclude:
                // Full panorama is allowed when the feature is bought or payment is not required
                // at all; otherwise the VIP dialog is shown.
                if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
                    com.baidu.mapapi.model.LatLng baiduLatLng = toBaiduLatLng();
                    if (baiduLatLng != null) {
                        BaiduStreetViewActivity364.startMe(getContext(), baiduLatLng.latitude, baiduLatLng.longitude);
                    } else {
                        ToastUtils.show(getContext(), "坐标转换失败");
                    }
                } else {
                    VipDialog tipDialog = new VipDialog(getActivity());
                    tipDialog.setOnDismissListener(dialog -> {

                    });
                    tipDialog.show();
                }
                break;
        }
    }

    public void setMapType(int type) {
        map.setMapType(type);
    }

    public void zoomIn() {
        // Zooming only while below the map's limit keeps repeated taps from queuing camera updates
        // that can do nothing. zoomOut mirrors this at the minimum.
        if (map.getMaxZoomLevel() > map.getCameraPosition().zoom) {
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (map.getMinZoomLevel() < map.getCameraPosition().zoom) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        //初始化百度全景SDK
        BMapManager mgr = new BMapManager(requireActivity().getApplicationContext());
        mgr.init(i -> {
        });
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_poi_street_view;
    }

    @Override
    public void onDestroy() {
        // Teardown: stop EventBus delivery, switch off location updates, close any open VIP
        // dialog, and then destroy the map view.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        if (binding.mvMap != null) {
            binding.mvMap.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The map view keeps its own state and is given the same bundle that initData later passes
        // to its onCreate.
        binding.mvMap.onSaveInstanceState(bundle);
    }

    @Override
    public void onMapLoaded() {
        // Runs once the map has rendered, so the first camera zoom in showPoiMarker applies to a
        // ready map.
        refreshMap();
        showPoiMarker(poiBean);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location == null || binding.mvMap == null) {
            return;
        }
        // Every fix updates the shared location info that the route screen uses as its start
        // point, even when nothing is drawn here.
        MyApplication.getInstance().getLocationInfo().setLongitude(location.getLongitude());
        MyApplication.getInstance().getLocationInfo().setLatitude(location.getLatitude());
        MyApplication.getInstance().getLocationInfo().setName("我的位置");
        if (firstLocate || relocateRequested) {
            // Zero and Double.MIN_VALUE on either axis are treated as an invalid fix and only
            // logged.
            if (location.getLatitude() != 0 && location.getLongitude() != 0 && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE) {
                // Drawing at the user's position clears the map, so the place's marker is replaced
                // by one at the user's location.
                showPoiMarker(MyApplication.getInstance().getLocationInfo());
                LocationCache.saveLatitude(location.getLatitude());
                LocationCache.saveLongitude(location.getLongitude());
                relocateRequested = false;
                //重新定位后，不在自动定位
                firstLocate = false;
            } else {
                LogUtils.d("无法获取位置 : location = " + location.toString());
            }
        }

    }

    @Override
    public void onPause() {
        // The map view is paused before the fragment, and resumed before it in onResume, following
        // the map view's lifecycle.
        binding.mvMap.onPause();
        super.onPause();
    }

    private void refreshMap() {
    }


    @Override
    public void onResume() {
        binding.mvMap.onResume();
        refreshMap();
        super.onResume();
    }

    /**
     * Registers the load and camera listeners, hides AMap's built-in controls in favour of this
     * layout's buttons, and offsets the logo. It starts on map type 2, which the type button then
     * cycles from.
     */
    public void initMap() {
        map.setOnMapLoadedListener(this);
        map.setOnCameraChangeListener(this);
        map.showIndoorMap(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setLogoLeftMargin(PublicUtil.dip2Px(getActivity(), 25));
        map.getUiSettings().setLogoBottomMargin(PublicUtil.dip2Px(getActivity(), -20));
        setMapType(2);
        initLocationStyle();
    }

    private void initLocationStyle() {
        // The null check makes the style, listener and location updates be set up only once, even
        // if initMap runs again.
        if (myLocationStyle == null) {
            map.setOnMyLocationChangeListener(this);
            myLocationStyle = new MyLocationStyle();
            // A location fix is requested every 10000 ms, and each one reaches onMyLocationChange.
            myLocationStyle.interval(10000);
            myLocationStyle.myLocationType(5);
            myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(myLocationStyle);
            map.setMyLocationEnabled(true);
        }
    }

    public void showPoiMarker(PoiBean poiBean) {
        if (poiBean != null) {
            // Only the first placement sets the zoom: 8 for world places and 13 for others. Later
            // calls, such as relocate, keep the user's zoom and only recenter.
            if (firstLocate) {
                if (poiBean.isWorld()) {
                    map.animateCamera(CameraUpdateFactory.zoomTo(8));
                } else {
                    map.animateCamera(CameraUpdateFactory.zoomTo(13));
                }
                firstLocate = false;
            }
            // Clearing first keeps at most one marker on the map. It also removes any other
            // overlays the map holds.
            map.clear();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(poiBean.getLatitude(),
                    poiBean.getLongitude()));
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker2));
            map.addMarker(markerOptions);
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(poiBean.getLatitude(), poiBean.getLongitude())));
        }
    }

    private void showVipDialog() {
        // A single dialog is created lazily and reused, and is never shown twice at once. This
        // matters because every camera change past zoom 17 calls this method.
        if (vipDialog == null) {
            vipDialog = new VipDialog(binding.mvMap.getContext());
        }
        if (vipDialog.isShowing()) {
            return;
        }
        vipDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panoramaEvent(PanoramaEvent event) {
        // The card is shown only when the lookup found a street panorama; otherwise it stays
        // hidden and no image is loaded.
        binding.panoramaInclude.setVisibility(event.success ? View.VISIBLE : View.GONE);
        showPanorama(event);
    }

    private void showPanorama(PanoramaEvent event) {
        if (event.success) {
            // The listener is attached once, even if several events arrive, and routes taps to the
            // panoramaInclude case in onClick.
            if (!binding.panoramaInclude.hasOnClickListeners()) {
                binding.panoramaInclude.setOnClickListener(this);
            }
            ImageView ivStreetView = binding.panoramaInclude.findViewById(R.id.ivStreetView);
            TextView title = binding.panoramaInclude.findViewById(R.id.title);
            title.setText(poiBean.getName());
            // The location parameter is longitude,latitude, in Baidu coordinates as for the lookup.
            com.baidu.mapapi.model.LatLng baiduLatLng = toBaiduLatLng();
            // The API key and mcode are read from the app's manifest metadata, and the mcode is
            // paired with the package name.
            String formatUrl = String.format("http://api.map.baidu.com/panorama/v2?ak=%s&width=512&height=256&location=%s,%s&fov=180&mcode=%s;%s"
                    , PublicUtil.metadata(getContext(), "com.baidu.lbsapi.API_KEY")
                    , baiduLatLng.longitude
                    , baiduLatLng.latitude
                    , PublicUtil.metadata(getContext(), "baidu_mcode")
                    , MyApplication.getInstance().getPackageName());
            // When the lookup returned a pid, it is added so the image shows that exact panorama
            // rather than the nearest one.
            if (!TextUtils.isEmpty(event.result)) {
                formatUrl += "&panoid=" + event.result;
            }
            LogUtils.d("formatUrl = " + formatUrl);
            // The same drawable serves as placeholder and error image, and both source and resized
            // images are disk-cached.
            Glide.with(context)
                    .load(formatUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.weixing_icon)
                            .error(R.drawable.weixing_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(ivStreetView);
        }
    }

    public void relocate() {
        // Recenters on the place now. The next valid location fix then moves the marker to the
        // user, because the flag stays set until then.
        relocateRequested = true;
        if (this.poiBean != null) {
            showPoiMarker(this.poiBean);
        }
    }

    /**
     * Pass false for aMapLatLng when the place's coordinates are in Baidu's system, so initData
     * converts them.
     */
    public static PoiStreetViewFragment newInstance(PoiBean poiBean, boolean aMapLatLng) {
        PoiStreetViewFragment fragment = new PoiStreetViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiBean", poiBean);
        bundle.putBoolean("isAMapLatLng", aMapLatLng);
        fragment.setArguments(bundle);
        return fragment;
    }
}
