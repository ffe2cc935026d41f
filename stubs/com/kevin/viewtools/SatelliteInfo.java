// Stand-in for the com.kevin.viewtools library: a satellite as RadarView draws it.
package com.kevin.viewtools;

public class SatelliteInfo {
    public final int constellationType;
    public final float elevation;
    public final float azimuth;
    public final boolean usedInFix;

    public SatelliteInfo(int svid, int constellationType, float elevation, float azimuth, float cn0,
                         boolean hasAlmanac, boolean hasEphemeris, boolean usedInFix) {
        this.constellationType = constellationType;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.usedInFix = usedInFix;
    }
}
