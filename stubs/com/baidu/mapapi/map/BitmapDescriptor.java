// Stand-in for the Baidu map SDK: a marker icon (the stand-in map draws markers as dots).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
