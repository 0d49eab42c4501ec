/*
 * Immutable snapshot of one device's map state: the device, a set of status flags, the viewer's
 * profile type and an optional geofence. equals, hashCode and toString cover every field, so two
 * states built from the same values are equal and hash alike. isBatteryAlertEnabled is the only
 * derived value, and it is computed from the device's data.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class MapDeviceState {

    public final Device device;
    public final boolean canRequestRealtimeTracking;
    public final boolean isBatteryLevelBelowThreshold;
    public final boolean stoppedSendingLocationUpdates;
    public final boolean hasLocationObservers;
    public final boolean isLocationValid;
    public final ProfileType ownProfileType;
    public final boolean shouldShowWarningBadge;
    public final boolean hasMissingLocationPermission;
    public final boolean hasCollision;

    public final boolean isLocationDevice;
    public final boolean isLocationAccurate;

    /**
     * May be null, like device. hashCode treats a null device or geofence as 0.
     */
    public final Geofence geofence;

    public MapDeviceState(
            final Device device,
            boolean canRequestRealtimeTracking,
            boolean isBatteryLevelBellowThreshold,
            boolean stoppedSendingLocationUpdates,
            boolean hasLocationObservers,
            boolean isLocationValid,
            ProfileType ownProfileType,
            boolean shouldShowWarningBadge,
            boolean hasMissingLocationPermission,
            boolean hasCollision,
            boolean isLocationDevice,
            boolean isLocationAccurate,
            Geofence geofence) {
        // Only ownProfileType is checked. A null device passes here.
        NullChecks.checkNotNullParameter(ownProfileType, "ownProfileType");
        this.device = device;
        this.canRequestRealtimeTracking = canRequestRealtimeTracking;
        this.isBatteryLevelBelowThreshold = isBatteryLevelBellowThreshold;
        this.stoppedSendingLocationUpdates = stoppedSendingLocationUpdates;
        this.hasLocationObservers = hasLocationObservers;
        this.isLocationValid = isLocationValid;
        this.ownProfileType = ownProfileType;
        this.shouldShowWarningBadge = shouldShowWarningBadge;
        this.hasMissingLocationPermission = hasMissingLocationPermission;
        this.hasCollision = hasCollision;
        this.isLocationDevice = isLocationDevice;
        this.isLocationAccurate = isLocationAccurate;
        this.geofence = geofence;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity and type checks come first, so a state equals itself and never equals an
        // object of another type.
        if (this == o) return true;
        if (!(o instanceof MapDeviceState)) return false;

        final MapDeviceState that = (MapDeviceState) o;

        // device and geofence go through NullChecks.areEqual, the boolean flags compare directly,
        // and ownProfileType compares by reference with !=.
        if (!NullChecks.areEqual(device, that.device)) return false;
        if (canRequestRealtimeTracking != that.canRequestRealtimeTracking) return false;
        if (isBatteryLevelBelowThreshold != that.isBatteryLevelBelowThreshold) return false;
        if (stoppedSendingLocationUpdates != that.stoppedSendingLocationUpdates) return false;
        if (hasLocationObservers != that.hasLocationObservers) return false;
        if (isLocationValid != that.isLocationValid) return false;
        if (ownProfileType != that.ownProfileType) return false;
        if (shouldShowWarningBadge != that.shouldShowWarningBadge) return false;
        if (hasMissingLocationPermission != that.hasMissingLocationPermission) return false;
        if (hasCollision != that.hasCollision) return false;
        if (isLocationDevice != that.isLocationDevice) return false;
        if (isLocationAccurate != that.isLocationAccurate) return false;
        return NullChecks.areEqual(geofence, that.geofence);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, each step carrying the
        // running value with multiplier 31. Any field added to equals must also be folded in here,
        // or equal states could hash differently.
        int result = (device == null ? 0 : device.hashCode()) * 31;
        result = android.support.v4.media.SharedSnippets.hashStep(canRequestRealtimeTracking, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(isBatteryLevelBelowThreshold, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(stoppedSendingLocationUpdates, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(hasLocationObservers, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(isLocationValid, result, 31);
        // A null ownProfileType would throw here; the constructor's check on it keeps it out.
        result = (ownProfileType.hashCode() + result) * 31;
        result = android.support.v4.media.SharedSnippets.hashStep(shouldShowWarningBadge, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(hasMissingLocationPermission, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(hasCollision, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(isLocationDevice, result, 31);
        result = android.support.v4.media.SharedSnippets.hashStep(isLocationAccurate, result, 31);
        // The geofence hash is added without a final multiply, and a null geofence adds 0.
        return result + (geofence == null ? 0 : geofence.hashCode());
    }

    @Override
    public String toString() {
        return "MapDeviceType("
                + "device="
                + device
                + ", canRequestRealtimeTracking="
                + canRequestRealtimeTracking
                + ", isBatteryLevelBellowThreshold="
                + isBatteryLevelBelowThreshold
                + ", stoppedSendingLocationUpdates="
                + stoppedSendingLocationUpdates
                + ", hasLocationObservers="
                + hasLocationObservers
                + ", isLocationValid="
                + isLocationValid
                + ", ownProfileType="
                + ownProfileType
                + ", shouldShowWarningBadge="
                + shouldShowWarningBadge
                + ", hasMissingLocationPermission="
                + hasMissingLocationPermission
                + ", hasCollision="
                + hasCollision
                + ", isLocationDevice="
                + isLocationDevice
                + ", isLocationAccurate="
                + isLocationAccurate
                + ", geofence="
                + geofence
                + ")";
    }

    /**
     * Whether the device's low battery can be alerted: only a device that reports its battery
     * level has a battery alert.
     */
    public final boolean isBatteryAlertEnabled() {
        // A null device gives false. So does null data, since instanceof is false for null, and so
        // does data of any other type.
        return device != null && device.getData() instanceof com.dallenia.safepath.family.shared.data.model.BatteryData;
    }
}
