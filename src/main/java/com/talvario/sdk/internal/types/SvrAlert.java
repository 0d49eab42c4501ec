package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

import com.talvario.sdk.tuple.Location;

/**
 * A stolen-vehicle beacon that this phone saw, reported to the app server (stolen_vehicle_alert):
 * the tag's address, when it was seen (seconds), the beacon's state and, when one came in time,
 * the phone's location fix.
 */
public class SvrAlert {
    public final String mac;
    public final long ts;
    public final int beacon;
    @Nullable
    public final Location location;

    public SvrAlert(String mac, long ts, SvrBeaconType beaconType, @Nullable Location location) {
        this.mac = mac;
        this.ts = ts;
        this.beacon = SvrBeaconType.getBeaconTypeAsInt(beaconType);
        this.location = location;
    }

    @Override
    public String toString() {
        return "SvrAlert [mac=" + mac + ", ts=" + ts + ", beacon=" + beacon + ", location=" + location + "]";
    }
}
