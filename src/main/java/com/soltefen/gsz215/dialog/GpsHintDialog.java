package com.soltefen.gsz215.dialog;

/**
 * GPS is off: ok leads to the location settings.
 */
public class GpsHintDialog extends PublicDialog {

    public static GpsHintDialog newInstance() {
        return withType(new GpsHintDialog(), GPS);
    }
}
