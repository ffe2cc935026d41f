// Stand-in for the AMap SDK: an icon for the map (not drawn here).
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
