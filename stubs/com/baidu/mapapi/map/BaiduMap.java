// Stand-in for the Baidu map SDK: the map's state (target, zoom kept within 4..21, type, traffic,
// markers, gesture switches) and its listeners. A status change is applied at once
// and reported to onMapStatusChangeFinish.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Each status update is applied at once, with zoom clamped to 4..21, and only
 * onMapStatusChangeFinish is called, never the start or change callbacks. addOverlay takes only
 * marker options. Traffic is only stored, and the location layer does nothing.
 */
public class BaiduMap {
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);
        void onMapStatusChangeStart(MapStatus mapStatus, int reason);
        void onMapStatusChange(MapStatus mapStatus);
        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private int mapType = 1;
    private boolean traffic;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView view) { this.view = view; }

    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    public void animateMapStatus(MapStatusUpdate u) {
        float zoom = Float.isNaN(u.zoom) ? status.zoom + u.delta : u.zoom;
        status = new MapStatus(u.target != null ? u.target : status.target,
                Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoom)));
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    void markerClicked(Marker marker) {
        if (markerListener != null) {
            markerListener.onMarkerClick(marker);
        }
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback l) { loadedCallback = l; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerListener = l; }
    public MapStatus getMapStatus() { return status; }
    public float getMaxZoomLevel() { return 21; }
    public float getMinZoomLevel() { return 4; }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean enabled) { traffic = enabled; }
    public boolean isTrafficEnabled() { return traffic; }
    public void setMyLocationEnabled(boolean enabled) { }
    // No caller sets location data, so the location layer has nothing to show.
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { }
    public UiSettings getUiSettings() { return uiSettings; }

    public Marker addOverlay(OverlayOptions options) {
        Marker marker = new Marker((MarkerOptions) options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }
}
