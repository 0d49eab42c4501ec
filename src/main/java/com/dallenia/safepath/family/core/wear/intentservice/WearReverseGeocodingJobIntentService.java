/*
 * Collects an address and location for each device UDID listed in the intent and sends them to the
 * wearable in one batch. For each device whose data is location data with a known fix, it takes
 * the address from the device state when that state is InGeofence or ReverseGeocoding, and
 * otherwise asks the geocoder. onCreate injects the device service and geocoder that handleIntent
 * relies on.
 */
package com.dallenia.safepath.family.core.wear.intentservice;

import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;

import com.dallenia.geocoding.api.Geocoder;
import com.dallenia.safepath.family.core.data.model.Device;
import com.dallenia.safepath.family.core.data.model.DeviceState;
import com.dallenia.safepath.family.core.data.model.DeviceStateType;
import com.dallenia.safepath.family.core.data.model.LocationData;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.helpers.date.DateFormatter;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;
import com.dallenia.safepath.family.core.wear.manager.WearManager;
import com.dallenia.safepath.family.shared.data.model.DevicesReverseGeocoding;
import com.dallenia.safepath.family.shared.data.model.LocationWear;
import com.dallenia.safepath.family.shared.data.model.ReverseGeocodingWear;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class WearReverseGeocodingJobIntentService extends BaseSessionJobIntentService {
    public static final int JOB_ID = 0;

    @Inject
    public DeviceService deviceService;
    @Inject
    public Geocoder geocoder;

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // Callers must put the UDID list under this key; the loop below does not handle a missing
        // list.
        ArrayList<String> udids = intent.getStringArrayListExtra("EXTRA_UDIDS");
        ArrayList<ReverseGeocodingWear> locations = new ArrayList<>();
        for (String udid : udids) {
            Device d = deviceService.get(udid);
            // Unknown devices, devices whose data is not LocationData and devices without a
            // location are skipped, so the result can be shorter than the UDID list.
            if (d != null && d.getData() instanceof LocationData) {
                Location loc = ((LocationData) d.getData()).getLocation();
                if (loc != null) {
                    // Prefer the address already known from the device state
                    String address = null;
                    DeviceState deviceState = d.getDeviceState();
                    // The state's extra is read as the address only for these two states; any
                    // other state goes to the geocoder.
                    if (deviceState != null && (deviceState.getState() == DeviceStateType.InGeofence
                            || deviceState.getState() == DeviceStateType.ReverseGeocoding)) {
                        address = deviceState.getExtra();
                    }
                    // Also reached when one of those states carries a null extra.
                    if (address == null) {
                        address = com.google.android.gms.iid.b.q(geocoder.getAddress(loc.getLatitude(), loc.getLongitude()));
                    }
                    // The fix time in epoch milliseconds becomes a formatted date string for the
                    // wearable.
                    LocationWear locationWear = new LocationWear(loc.getLatitude(), loc.getLongitude(), DateFormatter.format(new Date(loc.getTime()), this, ""));
                    ReverseGeocodingWear reverseGeocodingWear = new ReverseGeocodingWear(udid, address, locationWear);
                    locations.add(reverseGeocodingWear);
                }
            }
        }
        DevicesReverseGeocoding devicesReverseGeocoding = new DevicesReverseGeocoding(androidx.browser.customtabs.a.k(), locations);

        timber.log.Timber.d("Send location list to wear.", new Object[0]);
        // The batch is sent even when no device produced an entry.
        WearManager.sendReverseGeocoding(this, devicesReverseGeocoding);
    }

    @Override
    public final void onCreate() {
        // Injection runs before the base class setup, so the fields are already set when
        // super.onCreate executes.
        getComponent().inject(this);
        super.onCreate();
    }
}
