// Stand-in for the Baidu map SDK: instead of the POI server, the POIs of ../poi.csv (name, address,
// city, BD-09 lat, lng) in the city whose name or address holds the keyword, handed over at once.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PoiSearch {
    private static List<PoiInfo> data;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    // Stand-in only: the POI data, shared with the panorama lookup.
    public static synchronized List<PoiInfo> poiData() {
        if (data == null) {
            data = new ArrayList<>();
            try (Scanner in = new Scanner(PoiSearch.class.getClassLoader()
                    .getResourceAsStream("com/baidu/mapapi/search/poi.csv"), "UTF-8")) {
                while (in.hasNextLine()) {
                    String[] f = in.nextLine().split(",");
                    data.add(new PoiInfo(f[0], f[1], f[2], new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]))));
                }
            }
        }
        return data;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        String city = option.city.replaceAll("市$", ""), keyword = option.keyword.trim();
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : poiData()) {
            if (poi.getCity().startsWith(city) && (poi.getName().contains(keyword) || poi.getAddress().contains(keyword))) {
                found.add(poi);
            }
        }
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        found = found.subList(from, Math.min(found.size(), from + option.pageCapacity));
        if (listener != null) {
            listener.onGetPoiResult(new PoiResult(found.isEmpty() ? null : found));
        }
        return true;
    }

    public void destroy() { listener = null; }
}
