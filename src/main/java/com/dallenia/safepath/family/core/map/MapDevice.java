/*
 * Holds an immutable snapshot of one device's map state: the device, the viewer's own device, a
 * profile, and flags about tracking, battery, location updates, permissions, zoom, warning badges
 * and collisions. equals, hashCode and toString all cover the same thirteen fields in declaration
 * order, so two snapshots built from equal values compare equal, hash alike and print alike.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class MapDevice {

    /**
     * All fields are final and set only in the constructor, so an instance never changes after it
     * is built; the constructor stores references and does not copy the Device and Profile
     * objects.
     */
    public final Device device;
    public final Device ownDevice;
    public final Profile profile;
    public final boolean canRequestRealtimeTracking;
    public final boolean isBatteryLevelBellowThreshold;
    public final boolean stoppedSendingLocationUpdates;
    public final boolean hasLocationObservers;
    public final boolean isLocationValid;
    public final boolean isZoomedEnough;
    /**
     * Compared by reference in equals, while the three object fields above go through
     * NullChecks.areEqual.
     */
    public final ProfileType ownProfileType;
    public final boolean shouldShowWarningBadge;
    public final boolean hasMissingLocationPermissions;
    public final boolean hasCollision;

    static {
        Device.Companion companion = Device.Companion;
    }

    /**
     * Every flag is positional, so swapping two boolean arguments still compiles but changes what
     * the snapshot says.
     */
    public MapDevice(Device device, Device ownDevice, Profile profile, boolean canRequestRealtimeTracking,
                     boolean isBatteryLevelBellowThreshold, boolean stoppedSendingLocationUpdates,
                     boolean hasLocationObservers, boolean isLocationValid, boolean isZoomedEnough,
                     ProfileType ownProfileType, boolean shouldShowWarningBadge,
                     boolean hasMissingLocationPermissions, boolean hasCollision) {
        this.device = device;
        this.ownDevice = ownDevice;
        this.profile = profile;
        this.canRequestRealtimeTracking = canRequestRealtimeTracking;
        this.isBatteryLevelBellowThreshold = isBatteryLevelBellowThreshold;
        this.stoppedSendingLocationUpdates = stoppedSendingLocationUpdates;
        this.hasLocationObservers = hasLocationObservers;
        this.isLocationValid = isLocationValid;
        this.isZoomedEnough = isZoomedEnough;
        this.ownProfileType = ownProfileType;
        this.shouldShowWarningBadge = shouldShowWarningBadge;
        this.hasMissingLocationPermissions = hasMissingLocationPermissions;
        this.hasCollision = hasCollision;
    }

    /**
     * Checks identity first, then the three object fields, then each flag and ownProfileType, and
     * returns false at the first mismatch. A null or non-MapDevice argument is never equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MapDevice)) {
            return false;
        } else {
            MapDevice other = (MapDevice) o;
            if (!NullChecks.areEqual(this.device, other.device)) {
                return false;
            } else if (!NullChecks.areEqual(this.ownDevice, other.ownDevice)) {
                return false;
            } else if (!NullChecks.areEqual(this.profile, other.profile)) {
                return false;
            } else if (this.canRequestRealtimeTracking != other.canRequestRealtimeTracking) {
                return false;
            } else if (this.isBatteryLevelBellowThreshold != other.isBatteryLevelBellowThreshold) {
                return false;
            } else if (this.stoppedSendingLocationUpdates != other.stoppedSendingLocationUpdates) {
                return false;
            } else if (this.hasLocationObservers != other.hasLocationObservers) {
                return false;
            } else if (this.isLocationValid != other.isLocationValid) {
                return false;
            } else if (this.isZoomedEnough != other.isZoomedEnough) {
                return false;
            } else if (this.ownProfileType != other.ownProfileType) {
                return false;
            } else if (this.shouldShowWarningBadge != other.shouldShowWarningBadge) {
                return false;
            } else if (this.hasMissingLocationPermissions != other.hasMissingLocationPermissions) {
                return false;
            } else {
                return this.hasCollision == other.hasCollision;
            }
        }
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying the running result
     * by 31 between steps; most flags go through hashStep, and the last one is added without a
     * final multiply. Equal instances therefore get equal hashes.
     */
    public final int hashCode() {
        byte prime = 31;
        // These calls dereference device, ownDevice, profile and ownProfileType directly, so each
        // must be non-null before an instance is hashed.
        int deviceHash = this.device.hashCode() * 31;
        int ownDeviceHash = (deviceHash + this.ownDevice.hashCode()) * prime;
        int result = (ownDeviceHash + this.profile.hashCode()) * prime;
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.canRequestRealtimeTracking, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.isBatteryLevelBellowThreshold, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.stoppedSendingLocationUpdates, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.hasLocationObservers, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.isLocationValid, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.isZoomedEnough, result, prime);
        // ownProfileType contributes its own hashCode between the zoom flag and the warning-badge
        // flag, keeping the same order as equals.
        result = (this.ownProfileType.hashCode() + result) * prime;
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.shouldShowWarningBadge, result, prime);
        result = android.support.v4.media.SharedSnippets.hashStep(
                this.hasMissingLocationPermissions, result, prime);
        // Example: with the running result r, a true hasCollision returns r + 1231 and a false one
        // returns r + 1237, the values Boolean.hashCode gives.
        return Boolean.hashCode(this.hasCollision) + result;
    }

    /**
     * Builds one line of the form MapDevice(device=..., ownDevice=..., ...) that lists all
     * thirteen fields in declaration order; a null field prints as null.
     */
    public final String toString() {
        StringBuilder builder = (new StringBuilder("MapDevice(device="))
                                     .append(this.device).append(", ownDevice=")
                                     .append(this.ownDevice).append(", profile=")
                                     .append(this.profile).append(", canRequestRealtimeTracking=")
                                     .append(this.canRequestRealtimeTracking)
                                     .append(", isBatteryLevelBellowThreshold=")
                                     .append(this.isBatteryLevelBellowThreshold)
                                     .append(", stoppedSendingLocationUpdates=")
                                     .append(this.stoppedSendingLocationUpdates)
                                     .append(", hasLocationObservers=")
                                     .append(this.hasLocationObservers).append(", isLocationValid=")
                                     .append(this.isLocationValid).append(", isZoomedEnough=")
                                     .append(this.isZoomedEnough).append(", ownProfileType=")
                                     .append(this.ownProfileType)
                                     .append(", shouldShowWarningBadge=")
                                     .append(this.shouldShowWarningBadge)
                                     .append(", hasMissingLocationPermissions=")
                                     .append(this.hasMissingLocationPermissions)
                                     .append(", hasCollision=").append(this.hasCollision).append(')');
        return builder.toString();
    }

}
