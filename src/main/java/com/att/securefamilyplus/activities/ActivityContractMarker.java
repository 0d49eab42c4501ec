package com.att.securefamilyplus.activities;

/** Activity Contract Interface Marker */
public interface ActivityContractMarker {
    // Marker interface - no methods
}
