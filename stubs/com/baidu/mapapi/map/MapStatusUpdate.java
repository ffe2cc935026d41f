// Stand-in for the Baidu map SDK: a change of the map status; a null target or NaN zoom keeps the
// current one, and delta steps the zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom, delta;

    MapStatusUpdate(LatLng target, float zoom, float delta) {
        this.target = target;
        this.zoom = zoom;
        this.delta = delta;
    }
}
