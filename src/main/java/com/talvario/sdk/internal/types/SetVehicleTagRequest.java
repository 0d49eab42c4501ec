package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

/**
 * Links a vehicle to a tag on the app server (a null tag unlinks it); the challenge response is
 * set when the tag asked for authorization.
 */
public class SetVehicleTagRequest {
    public final Long shortVehicleId;
    @Nullable
    public final String tagMacAddress;
    @Nullable
    public final String challengeResponse;

    public SetVehicleTagRequest(Long shortVehicleId, @Nullable String tagMacAddress, @Nullable String challengeResponse) {
        this.shortVehicleId = shortVehicleId;
        this.tagMacAddress = tagMacAddress;
        this.challengeResponse = challengeResponse;
    }

    @Override
    public String toString() {
        return "SetVehicleTagRequest [vehicle=" + shortVehicleId + ", tag=" + tagMacAddress
                + ", challenge=" + (challengeResponse != null) + "]";
    }
}
