/*
 * Holds data about a tag impact: its id, a log offset, and a nullable tag MAC address and
 * trip-start time delta. All four fields are final and set only in the constructor.
 */
package com.talvario.sdk.tuple;

import androidx.annotation.Nullable;

public class AuxiliaryTagImpactDataTuple {

    @Nullable
    private final String tagMacAddress;
    @Nullable
    private final Long tripStartTimeDelta;
    private final int logOffset;
    private final int tagImpactId;

    public AuxiliaryTagImpactDataTuple(@Nullable String tagMacAddress, @Nullable Long tripStartTimeDelta, int logOffset, int tagImpactId) {
        this.tagMacAddress = tagMacAddress;
        this.tripStartTimeDelta = tripStartTimeDelta;
        this.logOffset = logOffset;
        this.tagImpactId = tagImpactId;
    }
}
