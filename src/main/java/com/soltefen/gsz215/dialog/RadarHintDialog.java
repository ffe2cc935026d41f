package com.soltefen.gsz215.dialog;

/**
 * Explains why the radar asks for the location permission.
 */
public class RadarHintDialog extends PublicDialog {

    public static RadarHintDialog newInstance() {
        return withType(new RadarHintDialog(), RADAR);
    }
}
