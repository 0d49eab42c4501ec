/*
 * Pairs a drive id with one location; a null location tells TripRecorder to close that drive.
 */
package com.talvario.sdk;

import androidx.annotation.Nullable;

import com.talvario.sdk.types.SimpleLocation;

class TripPoint {
    final String driveId;
    @Nullable final SimpleLocation location;

    public TripPoint(String driveId, @Nullable SimpleLocation location) {
        this.driveId = driveId;
        this.location = location;
    }
}
