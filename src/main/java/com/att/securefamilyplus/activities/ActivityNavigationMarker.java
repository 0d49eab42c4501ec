package com.att.securefamilyplus.activities;

/** Activity Navigation Interface Marker */
public interface ActivityNavigationMarker {
    // Marker interface - no methods
}
