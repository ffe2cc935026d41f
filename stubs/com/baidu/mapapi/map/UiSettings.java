// Stand-in for the Baidu map SDK: gesture switches, kept only (the stand-in map has no gestures).
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean zoomGestures = true, rotateGestures = true;

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
}
