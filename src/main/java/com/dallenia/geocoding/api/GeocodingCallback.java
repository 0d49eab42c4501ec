/*
 * Receives the outcome of an asynchronous reverse lookup: either a resolved Address or an error
 * with no detail.
 */
package com.dallenia.geocoding.api;

import android.location.Address;

public interface GeocodingCallback {

    void onAddressResolved(Address address);

    void onError();

}
