/*
 * Reads and writes three boolean map settings through SharePreferenceUtils under the keys
 * zoom_gestures, traffic and rotate. The second argument to get is each key's default: true for
 * zoom_gestures and rotate, false for traffic.
 */
package com.soltefen.gsz215.entity;

import com.soltefen.gsz215.net.util.SharePreferenceUtils;

/**
 * The saved map settings: zoom gestures, traffic layer, rotate gestures.
 */
public class SettingConfig {

    public static boolean isZoomGesturesEnabled() {
        // The cast unboxes whatever get returns, so a non-boolean stored under the key throws
        // ClassCastException.
        return (boolean) SharePreferenceUtils.get("zoom_gestures", true);
    }

    public static void setZoomGesturesEnabled(boolean enabled) {
        SharePreferenceUtils.put("zoom_gestures", enabled);
    }

    public static boolean isTrafficEnable() {
        return (boolean) SharePreferenceUtils.get("traffic", false);
    }

    public static void setTrafficEnable(boolean enabled) {
        SharePreferenceUtils.put("traffic", enabled);
    }

    public static boolean isRotateEnable() {
        return (boolean) SharePreferenceUtils.get("rotate", true);
    }

    public static void setRotateEnable(boolean enabled) {
        SharePreferenceUtils.put("rotate", enabled);
    }
}
