/*
 * Reads each value of a tag's reported status once, through the TagStatus getters in the
 * constructor, into final public fields, and adds the optional challenge as text; toString shows
 * only the tag, counts, battery and whether a challenge is present.
 */
package com.talvario.sdk.internal.types;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.talvario.sdk.types.Version;

/**
 * The registration of a tag connection with the app server (register_tag_connection): what the
 * tag reported of itself when it connected, and the tag's authentication challenge (Base64) when
 * it asked for one.
 */
public class TagConnectionRequest {
    public final String tagMacAddress;
    @Nullable
    public final Version hardwareVersion;
    @Nullable
    public final Version firmwareVersion;
    public final int batteryLevel;
    public final int tripCount;
    public final int connectionCount;
    public final long startOfLastTrip;
    public final double milliAmpHours;
    @Nullable
    public final String lastAbortReason;
    @Nullable
    public final String challenge;

    public TagConnectionRequest(TagStatus status, @Nullable byte[] challenge) {
        this.tagMacAddress = status.getTagMacAddress();
        this.hardwareVersion = status.getHardwareVersion();
        this.firmwareVersion = status.getCurrentFirmwareVersion();
        this.batteryLevel = status.getBatteryLevel();
        this.tripCount = status.getTripCount();
        this.connectionCount = status.getCountConnections();
        this.startOfLastTrip = status.getStartOfLastTrip();
        this.milliAmpHours = status.getMilliAmpHours();
        this.lastAbortReason = status.getLastAbortReasonMessage();
        // NO_WRAP keeps the encoded challenge on one line with no trailing newline, which
        // Base64.DEFAULT would add; a null challenge stays null rather than becoming an empty
        // string.
        this.challenge = challenge == null ? null : Base64.encodeToString(challenge, Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        // The challenge's value and the version and trip details are left out; only the presence
        // of a challenge is shown.
        return "TagConnectionRequest [mac=" + tagMacAddress + ", trips=" + tripCount + ", connections="
                + connectionCount + ", battery=" + batteryLevel + ", challenge=" + (challenge != null) + "]";
    }
}
