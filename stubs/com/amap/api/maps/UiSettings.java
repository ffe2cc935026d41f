// Stand-in for the AMap SDK: the map's on-screen controls, which this stand-in does not draw.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) { }
    public void setZoomControlsEnabled(boolean enabled) { }
    public void setIndoorSwitchEnabled(boolean enabled) { }
    public void setCompassEnabled(boolean enabled) { }
    public void setZoomGesturesEnabled(boolean enabled) { }
    public void setLogoLeftMargin(int px) { }
    public void setLogoBottomMargin(int px) { }
}
