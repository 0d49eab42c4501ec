/*
 * Immutable value holding what the edit screen needs to show one limit: the LimitConfiguration
 * plus the profile and device names. Equality covers all three fields, and the edit consumer with
 * id 2 passes an instance to onDataReceived.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration;

public final class NetworkLimitsEditData {

    public final String deviceName;

    public final LimitConfiguration limitConfiguration;

    public final String profileName;

    public NetworkLimitsEditData(LimitConfiguration limitConfiguration, String profileName, String deviceName) {
        super();
        // Only the names are checked; limitConfiguration is stored as given.
        NullChecks.checkParameter(profileName, "profileName");
        NullChecks.checkParameter(deviceName, "deviceName");
        this.limitConfiguration = limitConfiguration;
        this.profileName = profileName;
        this.deviceName = deviceName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLimitsEditData)) {
            return false;
        }
        NetworkLimitsEditData networkLimitsEditData = (NetworkLimitsEditData) obj;
        // Fields are compared through NullChecks.areEqual in the order configuration, profile
        // name, device name, stopping at the first mismatch.
        if (!NullChecks.areEqual(this.limitConfiguration, networkLimitsEditData.limitConfiguration)) {
            return false;
        }
        if (!NullChecks.areEqual(this.profileName, networkLimitsEditData.profileName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.deviceName, networkLimitsEditData.deviceName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The configuration hash times 31 and the profile name go through hashStep with multiplier
        // 31, and then the device name's hash is added, so all three fields that equals compares
        // feed in.
        return this.deviceName.hashCode() + androidx.core.provider.MoreSharedSnippets.hashStep(this.profileName, this.limitConfiguration.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NetworkLimitsEditData(limitConfiguration=");
        sb.append(this.limitConfiguration);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", deviceName=");
        return SharedSnippets.endToString(sb, this.deviceName, ")");
    }
}
