/*
 * Receives the reverse-geocoding result for a check-in fix, stores it on the view model (or clears
 * it on failure) and passes it on to the screen's settings listener when one is set.
 */
package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;

import com.dallenia.geocoding.api.GeocodingCallback;

public final class AddressListener implements GeocodingCallback {
    public final CheckInViewModel viewModel;

    @Override
    public final void onError() {
        CheckInViewModel checkInViewModel = this.viewModel;
        // Cleared so that a failed lookup never leaves an earlier fix's address to be sent with
        // the check-in.
        checkInViewModel.address = null;
        LocationSettingsListener locationSettingsListener = checkInViewModel.listener;
        if (locationSettingsListener != null) {
            locationSettingsListener.onError();
        }
    }

    public AddressListener(CheckInViewModel checkInViewModel) {
        this.viewModel = checkInViewModel;
    }

    @Override
    public final void onAddressResolved(Address address) {
        CheckInViewModel checkInViewModel = this.viewModel;
        checkInViewModel.address = address;
        LocationSettingsListener locationSettingsListener = checkInViewModel.listener;
        if (locationSettingsListener != null) {
            locationSettingsListener.onAddress(address);
        }
    }
}
