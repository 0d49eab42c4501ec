/*
 * Describes one located position as a mutable bean with no checks: coordinates, their accuracy,
 * the time of observation and an optional reverse-geocoded address.
 */
package com.fenlazo.finder.core.lv2.dto.location;

import com.fenlazo.finder.core.lv2.dto.TAddress;
import com.fenlazo.finder.core.lv2.dto.TLongLat;

public class TLocateData {

    private TAccuracy accuracy;
    private TLongLat longLat;
    /**
     * A boxed Long, so null means the time is absent; this class fixes no unit or epoch, which is
     * left to the code that fills it.
     */
    private Long observedTime;
    /**
     * May stay null when no address is set; nothing here keeps it consistent with longLat.
     */
    private TAddress reverseGeocodedAddress;

    public TAccuracy getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(TAccuracy accuracy) {
        this.accuracy = accuracy;
    }

    public TLongLat getLongLat() {
        return longLat;
    }

    public void setLongLat(TLongLat longLat) {
        this.longLat = longLat;
    }

    public Long getObservedTime() {
        return observedTime;
    }

    public void setObservedTime(Long observedTime) {
        this.observedTime = observedTime;
    }

    public TAddress getReverseGeocodedAddress() {
        return reverseGeocodedAddress;
    }

    public void setReverseGeocodedAddress(TAddress reverseGeocodedAddress) {
        this.reverseGeocodedAddress = reverseGeocodedAddress;
    }

}
