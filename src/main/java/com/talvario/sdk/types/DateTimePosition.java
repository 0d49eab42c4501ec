package com.talvario.sdk.types;

import java.util.Date;

/**
 * Where and when a drive started or ended, with the place's locality, administrative area and
 * country code when the servers geocoded it.
 */
public class DateTimePosition {
    public Date ts;
    public float lat;
    public float lon;
    public String geoLocality;
    public String geoAdminArea;
    public String geoCountryCode;

    public DateTimePosition(Date ts, float lat, float lon, String geoLocality, String geoAdminArea,
                            String geoCountryCode) {
        this.ts = ts;
        this.lat = lat;
        this.lon = lon;
        this.geoLocality = geoLocality;
        this.geoAdminArea = geoAdminArea;
        this.geoCountryCode = geoCountryCode;
    }

    @Override
    public String toString() {
        return "DateTimePosition [ts=" + ts + ", locality=" + geoLocality + "]";
    }
}
