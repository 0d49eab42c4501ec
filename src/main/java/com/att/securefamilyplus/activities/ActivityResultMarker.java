package com.att.securefamilyplus.activities;

/** Activity Result Interface Marker */
public interface ActivityResultMarker {
    // Marker interface - no methods
}
