package com.talvario.sdk.cms.types;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The system reported that the device entered, left or dwelt in geofences, or that geofencing
 * failed (then only the error code is set). The transition values are those of the location
 * services.
 */
public class GeofenceEvent {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;
    static final String PARKED_FENCE = "PARKED_FENCE";

    private final int errorCode;
    @NonNull
    private final List<String> triggeringGeofenceIds;
    private final int geofenceTransition;
    /** Not in the JSON form: CmsProvider carries it beside as a Parcelable. */
    @Nullable
    private final transient Location triggeringLocation;

    public GeofenceEvent(int errorCode) {
        this.errorCode = errorCode;
        this.triggeringGeofenceIds = new ArrayList<>();
        this.geofenceTransition = -1;
        this.triggeringLocation = null;
    }

    public GeofenceEvent(@NonNull List<String> triggeringGeofenceIds, int geofenceTransition,
                         @Nullable Location triggeringLocation) {
        this.errorCode = -1;
        this.triggeringGeofenceIds = triggeringGeofenceIds;
        this.geofenceTransition = geofenceTransition;
        this.triggeringLocation = triggeringLocation;
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NonNull
    public List<String> getTriggeringGeofenceIds() {
        return triggeringGeofenceIds;
    }

    public int getFenceCount() {
        return triggeringGeofenceIds.size();
    }

    /**
     * Whether the parked car's fence is among those that triggered.
     */
    public boolean isParkedFence() {
        return triggeringGeofenceIds.contains(PARKED_FENCE);
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    @Nullable
    public Location getTriggeringLocation() {
        return triggeringLocation;
    }

    @Override
    public String toString() {
        return hasError() ? "GeofenceEvent [error=" + errorCode + "]"
                : "GeofenceEvent [transition=" + geofenceTransition + ", ids=" + triggeringGeofenceIds + "]";
    }
}
