// Stand-in for the Baidu map SDK: location layer style (nothing to show it on here).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING }

    public MyLocationConfiguration(LocationMode mode, boolean direction, BitmapDescriptor marker) { }

    public MyLocationConfiguration(LocationMode mode, boolean direction, BitmapDescriptor marker, int fill, int stroke) { }
}
