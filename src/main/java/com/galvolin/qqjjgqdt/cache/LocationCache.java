package com.galvolin.qqjjgqdt.cache;

import com.soltefen.gsz215.net.util.SharePreferenceUtils;

/** The last location fix, kept in the app's settings. */
public class LocationCache {

    public static void saveLatitude(double latitude) {
        SharePreferenceUtils.put("latitude", String.valueOf(latitude));
    }

    public static void saveLongitude(double longitude) {
        SharePreferenceUtils.put("longitude", String.valueOf(longitude));
    }
}
