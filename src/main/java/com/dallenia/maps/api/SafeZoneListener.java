/*
 * Callback with no arguments, run through onAction.
 */
package com.dallenia.maps.api;

public interface SafeZoneListener {

    void onAction();

}
