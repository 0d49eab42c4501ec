/*
 * Wraps TLocateError, passing an observed time, a location error code and two polling server codes
 * straight to the superclass. getLocationError exposes the code as a string.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.location.TLocateError;
import com.cydalix.finder.core.v1.dto.location.TLocationErrorCode;

import java.util.Date;

public class LocateError extends TLocateError {

    private static final long serialVersionUID = 733391281977775048L;

    public LocateError(Date observedTime, TLocationErrorCode locationErrorCode,
        int majorPollingServerCode, int minorPollingServerCode) {
        super(observedTime, locationErrorCode, majorPollingServerCode, minorPollingServerCode);

    }

    public String getLocationError() {
        // name() gives the enum constant's declared identifier; a null error code throws
        // NullPointerException here.
        return super.getLocationErrorCode().name();
    }

}
