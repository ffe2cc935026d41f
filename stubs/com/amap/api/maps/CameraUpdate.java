// Stand-in for the AMap SDK: a camera change (new target and/or zoom, or a zoom step).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom, delta;

    CameraUpdate(LatLng target, float zoom, float delta) {
        this.target = target;
        this.zoom = zoom;
        this.delta = delta;
    }
}
