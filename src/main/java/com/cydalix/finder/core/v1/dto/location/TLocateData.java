/*
 * Holds a successful locate as a subclass of TLocateResult, so it can stand wherever a
 * TLocateResult is expected, such as the result of a TLocationEvent, and a reader can tell it
 * apart with instanceof. Its four fields are set by the constructor and have no setters; the
 * address is a TAddress, so results can compare addresses by value.
 */
package com.cydalix.finder.core.v1.dto.location;

import com.cydalix.finder.core.v1.dto.TAddress;
import com.cydalix.finder.core.v1.dto.TLongLat;
import java.io.Serializable;
import java.util.Date;

/**
 * A located position: when it was observed, where, how accurately, and its street address.
 */
public class TLocateData extends TLocateResult implements Serializable {
    private Date observedTime;
    private TLongLat longLat;
    private TAccuracy accuracy;
    private TAddress reverseGeocodedAddress;

    public TLocateData() {
    }

    public TLocateData(Date observedTime, TLongLat longLat, TAccuracy accuracy, TAddress reverseGeocodedAddress) {
        this.observedTime = observedTime;
        this.longLat = longLat;
        this.accuracy = accuracy;
        this.reverseGeocodedAddress = reverseGeocodedAddress;
    }

    public Date getObservedTime() {
        return observedTime;
    }

    public TLongLat getLongLat() {
        return longLat;
    }

    public TAccuracy getAccuracy() {
        return accuracy;
    }

    public TAddress getReverseGeocodedAddress() {
        return reverseGeocodedAddress;
    }
}
