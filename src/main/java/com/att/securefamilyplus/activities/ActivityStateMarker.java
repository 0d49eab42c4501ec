package com.att.securefamilyplus.activities;

/** Activity State Interface Marker */
public interface ActivityStateMarker {
    // Marker interface - no methods
}
