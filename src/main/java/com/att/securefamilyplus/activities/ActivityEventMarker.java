package com.att.securefamilyplus.activities;

/** Activity Event Interface Marker */
public interface ActivityEventMarker {
    // Marker interface - no methods
}
