/*
 * Holds a failed locate as a TLocateResult subclass, so a result field may hold this or a
 * TLocateData and a reader checks the class before casting. Its four fields are set by the
 * constructor and have no setters.
 */
package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;
import java.util.Date;

/**
 * A locate that failed: when, why, and the codes the polling server gave.
 */
public class TLocateError extends TLocateResult implements Serializable {
    private Date observedTime;
    private TLocationErrorCode locationErrorCode;
    /**
     * Both polling server codes are plain ints kept as received; this class makes no link between
     * them and locationErrorCode.
     */
    private int majorPollingServerCode;
    private int minorPollingServerCode;

    public TLocateError() {
    }

    public TLocateError(Date observedTime, TLocationErrorCode locationErrorCode, int majorPollingServerCode, int minorPollingServerCode) {
        this.observedTime = observedTime;
        this.locationErrorCode = locationErrorCode;
        this.majorPollingServerCode = majorPollingServerCode;
        this.minorPollingServerCode = minorPollingServerCode;
    }

    public Date getObservedTime() {
        return observedTime;
    }

    public TLocationErrorCode getLocationErrorCode() {
        return locationErrorCode;
    }

    public int getMajorPollingServerCode() {
        return majorPollingServerCode;
    }

    public int getMinorPollingServerCode() {
        return minorPollingServerCode;
    }
}
