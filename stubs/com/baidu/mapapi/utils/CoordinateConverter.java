// Stand-in for the Baidu map SDK: converts a GCJ-02 point (COMMON) to BD-09.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    /**
     * Only COMMON exists here; the Baidu SDK's enum also offers GPS as a source type.
     */
    public enum CoordType { COMMON }

    private LatLng from;

    /**
     * The type is ignored, so every point is converted as COMMON.
     */
    public CoordinateConverter from(CoordType type) { return this; }

    public CoordinateConverter coord(LatLng latLng) {
        from = latLng;
        return this;
    }

    public LatLng convert() {
        if (from == null) {
            return null;
        }
        double x = from.longitude, y = from.latitude, k = Math.PI * 3000 / 180;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * k);
        double t = Math.atan2(y, x) + 0.000003 * Math.cos(x * k);
        return new LatLng(z * Math.sin(t) + 0.006, z * Math.cos(t) + 0.0065);
    }
}
