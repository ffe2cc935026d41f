// Stand-in for the AMap SDK: a marker's settings (markers are not drawn here).
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions position(LatLng position) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
}
