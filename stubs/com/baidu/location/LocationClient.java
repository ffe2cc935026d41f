// Stand-in for the Baidu location SDK: on start, the newest last known fix, then each fix of
// Android's LocationManager (GPS, network; at the scan span), with Geocoder's city and address.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Start asks the GPS and network providers at the scan span and first hands over the newest
 * last-known fix. Coordinate type and mode are ignored, so fixes keep Android's coordinates. City
 * and address come from Geocoder, and adcode is always null.
 */
public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final LocationListener updates = this::deliver;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener l) { listeners.add(l); }
    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }
    public void setLocOption(LocationClientOption option) { this.option = option; }
    public boolean isStarted() { return started; }

    @SuppressLint("MissingPermission")
    public void start() {
        if (started) {
            return;
        }
        started = true;
        Location last = null;
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (last == null || l.getTime() > last.getTime())) {
                        last = l;
                    }
                }
            }
        } catch (SecurityException e) {
            // No permission: no fixes.
        }
        if (last != null) {
            deliver(last);
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        String city = null, address = null;
        try {
            if (option.needAddress) {
                android.location.Address a = new Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
                city = a.getLocality();
                address = a.getAddressLine(0);
            }
        } catch (Exception e) {
            // No geocoder or nothing found: no city or address.
        }
        BDLocation fix = new BDLocation(location, city, address);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
