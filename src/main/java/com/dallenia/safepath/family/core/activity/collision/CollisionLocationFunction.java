/*
 * Two RxJava mapping steps for the collision view model, chosen by mode. Mode 0 turns a location
 * into a Single holding its street address, or into an error Single when the address comes back
 * empty. Mode 1 turns a device into a pair of the location to show and whether the device shares
 * its location live.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.location.Location;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class CollisionLocationFunction implements Function {
    public final int mode;
    public final CollisionViewModel viewModel;

    public CollisionLocationFunction(CollisionViewModel collisionViewModel, int i) {
        this.mode = i;
        this.viewModel = collisionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                CollisionViewModel collisionViewModel = viewModel;
                Location location = (Location) obj;
                NullChecks.checkNotNullParameter(location, "it");
                String address = com.bumptech.glide.c.addressLineOrEmpty(collisionViewModel.geocoding.getAddress(location.getLatitude(), location.getLongitude()), true);
                // An empty address string counts as failure, so subscribers get onError instead of
                // a blank address.
                return address.length() > 0 ? io.reactivex.rxjava3.core.Single.just(address) : io.reactivex.rxjava3.core.Single.error(new Exception("Address could not be retrieved from location"));
            default:
                CollisionViewModel collisionViewModel2 = viewModel;
                Device device = (Device) obj;
                NullChecks.checkNotNullParameter(device, "device");
                SmartPhoneData smartPhoneData = device.getData(SmartPhoneData.class);
                // Live only when continuous location and location sharing are both on; for
                // example, continuous on with sharing off gives false.
                boolean z = smartPhoneData.isContinuousLocationEnabled() && smartPhoneData.getShareLocationEnabled();
                // Without live sharing, fall back to the location carried by the intent
                return new Pair(z && smartPhoneData.getLocation() != null ? smartPhoneData.getLocation() : collisionViewModel2.intentData != null ? collisionViewModel2.intentData.location : null, Boolean.valueOf(z));
        }
    }
}
