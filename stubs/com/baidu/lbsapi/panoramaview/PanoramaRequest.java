// Stand-in for the Baidu panorama SDK: instead of the panorama server, a point has a street
// panorama when a POI of the stand-in POI data (PoiSearch.poiData) lies within 500 m; the nearest
// such POI gives the panorama its name, and its line number its id.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.location.Location;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.List;

public class PanoramaRequest {
    private static final PanoramaRequest INSTANCE = new PanoramaRequest();

    public static PanoramaRequest getInstance(Context context) { return INSTANCE; }

    public BaiduPanoData getPanoramaInfoByLatLon(double lng, double lat) {
        List<PoiInfo> pois = PoiSearch.poiData();
        float[] d = new float[1];
        float best = 500;
        int found = -1;
        for (int i = 0; i < pois.size(); i++) {
            Location.distanceBetween(lat, lng, pois.get(i).getLocation().latitude, pois.get(i).getLocation().longitude, d);
            if (d[0] <= best) {
                best = d[0];
                found = i;
            }
        }
        return found < 0 ? new BaiduPanoData(null, null) : new BaiduPanoData(String.valueOf(found + 1), pois.get(found).getName());
    }
}
