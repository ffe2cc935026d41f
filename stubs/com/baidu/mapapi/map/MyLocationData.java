// Stand-in for the Baidu map SDK: location layer data (no caller sets any).
package com.baidu.mapapi.map;

public class MyLocationData {
}
