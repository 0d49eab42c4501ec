/*
 * Wraps a single error code from the v1 location package; the code stays null until
 * setLocationErrorCode is called.
 */
package com.fenlazo.finder.core.lv2.dto.location;

import com.cydalix.finder.core.v1.dto.location.TLocationErrorCode;

/**
 * Why a locate failed.
 */
public class TLocateError {

    private TLocationErrorCode locationErrorCode;

    public TLocationErrorCode getLocationErrorCode() {
        return locationErrorCode;
    }

    public void setLocationErrorCode(TLocationErrorCode locationErrorCode) {
        this.locationErrorCode = locationErrorCode;
    }
}
