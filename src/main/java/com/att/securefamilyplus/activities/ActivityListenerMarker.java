package com.att.securefamilyplus.activities;

/** Activity Listener Interface Marker */
public interface ActivityListenerMarker {
    // Marker interface - no methods
}
