package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

/**
 * The answer to a live tracking request: the current or last drive, where it is, and for a tag's
 * request the tag and its connection count (-1 when no drive of the tag was found).
 */
public class LiveTracking {
    @Nullable
    public final String driveId;
    public final LiveTrackingLocation location;
    @Nullable
    public final String tagMacAddress;
    public final int tagConnectionCount;
    public final boolean inDrive;

    public LiveTracking(@Nullable String driveId, LiveTrackingLocation location, boolean inDrive) {
        this(driveId, location, null, 0, inDrive);
    }

    public LiveTracking(@Nullable String driveId, LiveTrackingLocation location, @Nullable String tagMacAddress,
                        int tagConnectionCount, boolean inDrive) {
        this.driveId = driveId;
        this.location = location;
        this.tagMacAddress = tagMacAddress;
        this.tagConnectionCount = tagConnectionCount;
        this.inDrive = inDrive;
    }

    @Override
    public String toString() {
        return "LiveTracking [driveId=" + driveId + ", inDrive=" + inDrive + ", tag=" + tagMacAddress
                + ", tagConnectionCount=" + tagConnectionCount + "]";
    }
}
