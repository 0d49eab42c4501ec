package com.fenlazo.finder.core.lv2.dto;

/**
 * A position as the finder service sends it: longitude and latitude as whole numbers. Boxed, so an absent value reads as null.
 */
public class TLongLat {

    private Long longitude;
    private Long latitude;

    public Long getLongitude() {
        return longitude;
    }

    public void setLongitude(Long longitude) {
        this.longitude = longitude;
    }

    public Long getLatitude() {
        return latitude;
    }

    public void setLatitude(Long latitude) {
        this.latitude = latitude;
    }
}
