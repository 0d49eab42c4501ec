/*
 * Screen callbacks for reverse geocoding: the lookup starting, a resolved address, or a failure.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;

public interface LocationSettingsListener {
    void onAddress(Address address);

    void onError();

    void onReverseGeocodingStart();
}
