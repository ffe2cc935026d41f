// Stand-in for the AMap SDK: a plain view holding the map; the map is loaded once it is on screen.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
        post(() -> map.loadedListener.onMapLoaded());
    }

    public AMap getMap() { return map; }
    public void onCreate(Bundle bundle) { }
    public void onSaveInstanceState(Bundle bundle) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }
}
