// Stand-in for the Baidu map SDK: gesture switches, kept only (the stand-in map has no gestures);
// the rotate switch is not kept, as the stand-in map cannot rotate.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean zoomGestures = true;

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setRotateGesturesEnabled(boolean enabled) { }
}
