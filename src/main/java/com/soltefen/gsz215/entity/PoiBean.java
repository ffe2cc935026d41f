/*
 * Mutable place record that can be written to and rebuilt from a Parcel. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR uses that constructor to rebuild instances.
 */
package com.soltefen.gsz215.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: a search result, or the device location kept in MyApplication. world marks a place
 * outside the country map.
 */
public class PoiBean implements Parcelable {
    private String name;
    private String address;
    private String city;
    private double latitude;
    private double longitude;
    private boolean world;
    private double altitude;
    private String adcode;

    public PoiBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly; a field added to one side only, or moved, shifts
     * every later value.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // world travels as a byte: true is written as 1, and any non-zero byte reads back as true.
        world = in.readByte() != 0;
        altitude = in.readDouble();
        adcode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (world ? 1 : 0));
        dest.writeDouble(altitude);
        dest.writeString(adcode);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable requires for typed
            // arrays.
            return new PoiBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the city field despite its name; there is no plain getCity.
     */
    public String getCity2() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isWorld() {
        return world;
    }

    public void setWorld(boolean world) {
        this.world = world;
    }

    /**
     * altitude and adcode have setters but no getters here; they still survive parcelling.
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
