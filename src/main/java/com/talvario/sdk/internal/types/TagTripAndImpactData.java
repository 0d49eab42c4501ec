package com.talvario.sdk.internal.types;

import com.talvario.sdk.TagTrip;

/**
 * A tag's impact together with (a copy of) the tag trip it happened on.
 */
public class TagTripAndImpactData {
    private final TagTrip tagTrip;
    private final TagImpactData impactData;

    public TagTripAndImpactData(TagTrip tagTrip, TagImpactData impactData) {
        this.tagTrip = tagTrip;
        this.impactData = impactData;
    }

    public TagTrip getTagTrip() {
        return tagTrip;
    }

    public TagImpactData getImpactData() {
        return impactData;
    }

    @Override
    public String toString() {
        return "TagTripAndImpactData{tagTrip=" + tagTrip + ", impactData=" + impactData + '}';
    }
}
