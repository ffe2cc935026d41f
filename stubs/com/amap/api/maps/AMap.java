// Stand-in for the AMap SDK (its jar needs native libraries): camera (zoom kept in 3..20) and type,
// applied at once and reported to the listeners; my location from Android's LocationManager.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * Keeps the camera and map type in fields, and moveCamera applies each update at once, clamps zoom
 * to 3..20 and fires both camera callbacks; animateCamera does the same with no animation, unlike
 * AMap. Markers, indoor maps and controls do nothing, and my location comes from LocationManager
 * at the style's interval.
 */
public class AMap {
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final LocationManager manager;
    private OnMyLocationChangeListener locationListener;
    private final LocationListener updates = l -> locationListener.onMyLocationChange(l);
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10);
    private int mapType = 1;
    private MyLocationStyle style;
    private OnCameraChangeListener cameraListener;
    OnMapLoadedListener loadedListener = () -> { };

    AMap(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void moveCamera(CameraUpdate u) {
        float zoom = Float.isNaN(u.zoom) ? camera.zoom + u.delta : u.zoom;
        camera = new CameraPosition(u.target != null ? u.target : camera.target, Math.max(3, Math.min(20, zoom)));
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate u) { moveCamera(u); }
    public CameraPosition getCameraPosition() { return camera; }
    public float getMaxZoomLevel() { return 20; }
    public float getMinZoomLevel() { return 3; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public UiSettings getUiSettings() { return uiSettings; }
    public void showIndoorMap(boolean show) { }
    public void setOnMapLoadedListener(OnMapLoadedListener l) { loadedListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { locationListener = l; }
    public void setMyLocationStyle(MyLocationStyle style) { this.style = style; }
    // Markers are not drawn here.
    public void clear() { }
    public void addMarker(MarkerOptions options) { }

    public void setMyLocationEnabled(boolean enabled) {
        manager.removeUpdates(updates);
        for (String provider : manager.getProviders(true)) {
            try {
                if (enabled) {
                    manager.requestLocationUpdates(provider, style.interval, 0, updates, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // No permission: no fixes.
            }
        }
    }
}
