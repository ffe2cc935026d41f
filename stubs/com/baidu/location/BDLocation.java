// Stand-in for the Baidu location SDK: a fix in Android's coordinates (no BD-09 shift), with the
// city and address from Geocoder (null when none).
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location location;
    private final String city, addrStr;

    BDLocation(Location location, String city, String addrStr) {
        this.location = location;
        this.city = city;
        this.addrStr = addrStr;
    }

    public double getLatitude() { return location.getLatitude(); }
    public double getLongitude() { return location.getLongitude(); }
    public double getAltitude() { return location.getAltitude(); }
    public float getRadius() { return location.getAccuracy(); }
    public String getCity() { return city; }
    public String getAddrStr() { return addrStr; }
    public Address getAddress() { return new Address(addrStr); }
    // Geocoder gives no administrative code.
    public String getAdCode() { return null; }
}
