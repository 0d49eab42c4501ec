/*
 * Builds an impact alert for an impact a tag reported. It keeps ImpactAlert's shared fields, the
 * tag's address, trip count and connection count copied from the TagTrip, and the tag impact data
 * whose count serves as the impact id.
 */
package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

import com.talvario.sdk.TagTrip;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/**
 * An impact alert for an impact a vehicle tag reported, with the tag trip it happened on.
 */
public class ImpactAlertTag extends ImpactAlert {
    final String tagMacAddress;
    final int tripCount;
    final int tagConnectionCount;
    final TagImpactData impact;

    public ImpactAlertTag(int sequence, TagTrip tagTrip, TagImpactData impact, long impactElapsedSeconds,
                          long impactPhoneTs, long filterEngineTs, @Nullable Location location,
                          @Nullable String driveId, @Nullable List<NonStartReasons> nonStartReasons) {
        super(sequence, impactElapsedSeconds, impactPhoneTs, filterEngineTs, location, driveId, nonStartReasons);
        // The TagTrip's fields are read here and not kept afterwards, so a null trip throws
        // NullPointerException in the constructor.
        this.tagMacAddress = tagTrip.tagMacAddress;
        this.tripCount = tagTrip.tripCount;
        this.tagConnectionCount = tagTrip.tagConnectionCount;
        this.impact = impact;
    }

    @Override
    public boolean isTagImpact() {
        return true;
    }

    @Override
    public long getImpactId() {
        // The tag impact's int count is returned as the impact id, widened to long.
        return impact.getCount();
    }
}
