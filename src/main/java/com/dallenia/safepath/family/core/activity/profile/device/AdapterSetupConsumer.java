/*
 * Receives a Boolean from an RxJava stream and builds a DeviceAdapter from the activity's
 * services, with that Boolean as the third constructor argument. It then gives the adapter the
 * captured device list and installs it on the activity, which also becomes the adapter's listener.
 * Index 0 fills familyDevicesAdapter and attaches it to binding view c. Any other index marks the
 * adapter with showProfileDevices, fills profileDevicesAdapter and attaches it to view h.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.dallenia.safepath.family.core.adapter.DeviceAdapter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

// Builds the family (index 0) or profile (other index) devices adapter once the flag is known.
public final class AdapterSetupConsumer implements Consumer {
    public final int index;
    public final ProfileDevicesActivity activity;
    public final List devices;

    public AdapterSetupConsumer(ProfileDevicesActivity profileDevicesActivity, List list, int i) {
        this.index = i;
        activity = profileDevicesActivity;
        devices = list;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches unbox the value the same way, so a null Boolean throws
        // NullPointerException before any adapter is built.
        switch (index) {
            case 0:
                populateAdapter((Boolean) obj);
                return;
            default:
                populateAdapter((Boolean) obj);
                return;
        }
    }

    public final void populateAdapter(boolean z) {
        switch (index) {
            case 0:
                ProfileDevicesActivity profileDevicesActivity = activity;
                DeviceAdapter deviceAdapter = new DeviceAdapter(profileDevicesActivity.getProfileService(), profileDevicesActivity.getDeviceViewHelper(), z, profileDevicesActivity.getVpnManager(), profileDevicesActivity.getDeviceHelper());
                deviceAdapter.listener = profileDevicesActivity;
                deviceAdapter.submitList(devices);
                // Assigned first because the next line reads the field back to pass it to
                // setAdapter.
                profileDevicesActivity.familyDevicesAdapter = deviceAdapter;
                profileDevicesActivity.getBinding().c.setAdapter(profileDevicesActivity.familyDevicesAdapter);
                return;
            default:
                profileDevicesActivity = activity;
                deviceAdapter = new DeviceAdapter(profileDevicesActivity.getProfileService(), profileDevicesActivity.getDeviceViewHelper(), z, profileDevicesActivity.getVpnManager(), profileDevicesActivity.getDeviceHelper());
                // Only this branch sets showProfileDevices; the family adapter leaves the field
                // untouched.
                deviceAdapter.showProfileDevices = true;
                deviceAdapter.listener = profileDevicesActivity;
                deviceAdapter.submitList(devices);
                profileDevicesActivity.profileDevicesAdapter = deviceAdapter;
                profileDevicesActivity.getBinding().h.setAdapter(profileDevicesActivity.profileDevicesAdapter);
                return;
        }
    }
}
