/*
 * Mutable bean that pairs a timestamp with an accuracy and a landmark; any field may be null, and
 * no method checks its values.
 */
package com.cydalix.finder.core.v1.dto.admintool;

import com.cydalix.finder.core.v1.dto.TLandmark;
import com.cydalix.finder.core.v1.dto.location.TAccuracy;

import java.io.Serializable;
import java.util.Date;

public class TLocationInfo implements Serializable {
    private Date timestamp;
    private TAccuracy accuracy;
    private TLandmark landmark;

    public TLocationInfo() {
    }

    /**
     * Stores the Date reference as given, so later changes to the caller's Date show in
     * getTimestamp, which also returns that same object.
     */
    public TLocationInfo(Date timestamp, TAccuracy accuracy, TLandmark landmark) {
        this.timestamp = timestamp;
        this.accuracy = accuracy;
        this.landmark = landmark;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public TAccuracy getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(TAccuracy accuracy) {
        this.accuracy = accuracy;
    }

    public TLandmark getLandmark() {
        return landmark;
    }

    public void setLandmark(TLandmark landmark) {
        this.landmark = landmark;
    }


}
