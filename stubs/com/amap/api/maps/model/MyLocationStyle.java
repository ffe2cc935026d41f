// Stand-in for the AMap SDK: the my-location layer's settings; only the update interval is used.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public long interval = 2000;

    public MyLocationStyle interval(long ms) {
        interval = ms;
        return this;
    }

    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeColor(int color) { return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { return this; }
}
