package com.att.securefamilyplus.activities;

/** Activity Handler Interface Marker */
public interface ActivityHandlerMarker {
    // Marker interface - no methods
}
