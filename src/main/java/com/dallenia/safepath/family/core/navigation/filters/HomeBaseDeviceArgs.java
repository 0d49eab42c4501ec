package com.dallenia.safepath.family.core.navigation.filters;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

/**
 * Arguments for the home base device list; localToken and deviceUdid may be null.
 */
public final class HomeBaseDeviceArgs extends ComposeUpdater {

    /**
     * The profileId which was linked to the navigation action
     */
    public final long profileId;

    /**
     * The local token
     */
    public final String localToken;

    /**
     * The device id
     */
    public final String deviceUdid;

    /**
     * Constructs class
     *
     * @param profileId which was linked to the navigation action
     * @param localToken which was linked to the navigation action
     * @param deviceUdid which was linked to the navigation action
     */
    public HomeBaseDeviceArgs(long profileId,
                              String localToken,
                              String deviceUdid) {

        this.profileId = profileId;
        this.localToken = localToken;
        this.deviceUdid = deviceUdid;
    }

    /**
     * Equal only when profileId and both Strings match; null matches only null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeBaseDeviceArgs)) {
            return false;
        }

        HomeBaseDeviceArgs o = (HomeBaseDeviceArgs) other;
        if (profileId != o.profileId) {
            return false;
        }

        if (!NullChecks.areEqual(localToken, o.localToken)) {
            return false;
        }

        if (!NullChecks.areEqual(deviceUdid, o.deviceUdid)) {
            return false;
        }

        return true;
    }

    /**
     * Null Strings hash as 0, so instances with null fields can be hashed, unlike the content
     * filters args.
     */
    public final int hashCode() {
        int result = Long.hashCode(profileId);
        result = (31 * result) + (localToken == null ? 0 : localToken.hashCode());
        result = (31 * result) + (deviceUdid == null ? 0 : deviceUdid.hashCode());
        return result;
    }

    public final String toString() {
        // Includes localToken and deviceUdid verbatim.
        StringBuilder sb = new StringBuilder();
        sb.append("Args(profileId=").append(profileId)
                .append(", localToken=").append(localToken)
                .append(", deviceUdid=").append(deviceUdid)
                .append(')');
        return sb.toString();
    }
}
