// Stand-in for the AMap SDK: converts a BD-09 point (BAIDU) to GCJ-02.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * from() ignores its type, so every point is converted as BD-09.
 */
public class CoordinateConverter {
    public enum CoordType { BAIDU }

    private LatLng from;

    public CoordinateConverter(Context context) { }

    public void from(CoordType type) { }

    public void coord(LatLng latLng) { from = latLng; }

    public LatLng convert() {
        double x = from.longitude - 0.0065, y = from.latitude - 0.006, k = Math.PI * 3000 / 180;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * k);
        double t = Math.atan2(y, x) - 0.000003 * Math.cos(x * k);
        return new LatLng(z * Math.sin(t), z * Math.cos(t));
    }
}
