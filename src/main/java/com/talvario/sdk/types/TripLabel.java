package com.talvario.sdk.types;

import androidx.annotation.Nullable;

/**
 * The user's labels for one drive: how they travelled, and whether it was a business trip with its
 * note. A null field means that label is not set.
 */
public class TripLabel {
    public final String driveId;
    @Nullable
    public final UserTransportationMode userTransportationMode;
    @Nullable
    public final Boolean business;
    @Nullable
    public final String businessNote;

    public TripLabel(String driveId, @Nullable UserTransportationMode userTransportationMode,
                     @Nullable Boolean business, @Nullable String businessNote) {
        this.driveId = driveId;
        this.userTransportationMode = userTransportationMode;
        this.business = business;
        this.businessNote = businessNote;
    }

    @Override
    public String toString() {
        return "TripLabel{driveId=" + driveId + ", mode=" + userTransportationMode + ", business=" + business
                + ", businessNote=" + businessNote + "}";
    }
}
