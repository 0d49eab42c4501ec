package com.dallenia.safepath.family.core.activity.checkin;

import android.location.Address;

import com.dallenia.geocoding.api.GeocodeCallback;

/**
 * Bridges geocoding results into CheckInViewModel, storing the latest outcome there and forwarding
 * it to the current listener if one is attached.
 */
public final class AddressListener implements GeocodeCallback {
    public final CheckInViewModel viewModel;

    public AddressListener(CheckInViewModel checkInViewModel) {
        this.viewModel = checkInViewModel;
    }

    @Override
    public final void onAddressResolved(Address address) {
        // The address is stored before notifying, so a listener reading viewModel.address during
        // the callback sees the new value.
        this.viewModel.address = address;
        LocationSettingsListener locationSettingsListener = this.viewModel.listener;
        if (locationSettingsListener != null) {
            locationSettingsListener.onAddress(address);
        }
    }

    @Override
    public final void onError() {
        // A failed lookup clears the stored address, so a stale address from an earlier lookup
        // never survives an error.
        this.viewModel.address = null;
        LocationSettingsListener locationSettingsListener = this.viewModel.listener;
        if (locationSettingsListener != null) {
            locationSettingsListener.onError();
        }
    }
}
