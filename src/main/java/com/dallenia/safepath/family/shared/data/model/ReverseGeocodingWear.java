/*
 * Pairs a device identifier, a resolved address text and a LocationWear; there are no setters, so
 * the values given to the constructor stay fixed for the object's life.
 */
package com.dallenia.safepath.family.shared.data.model;

public class ReverseGeocodingWear {

    private String udid;
    private String address;
    private LocationWear locationWear;

    public ReverseGeocodingWear(String udid, String address, LocationWear locationWear) {
        this.udid = udid;
        this.address = address;
        this.locationWear = locationWear;
    }

    public String getUdid() {
        return udid;
    }

    public String getAddress() {
        return address;
    }

    public LocationWear getLocationWear() {
        return locationWear;
    }
}
