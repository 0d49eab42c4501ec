/*
 * Builds an impact alert for an impact detected by the phone's own sensors. ImpactAlert keeps the
 * shared alert fields, and the PhoneImpactData held here supplies the impact id.
 */
package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/**
 * An impact alert for an impact the phone itself detected.
 */
public class ImpactAlertPhone extends ImpactAlert {
    final PhoneImpactData impact;

    public ImpactAlertPhone(int sequence, PhoneImpactData impact, long impactElapsedSeconds, long impactPhoneTs,
                            long filterEngineTs, @Nullable Location location, @Nullable String driveId,
                            @Nullable List<NonStartReasons> nonStartReasons) {
        super(sequence, impactElapsedSeconds, impactPhoneTs, filterEngineTs, location, driveId, nonStartReasons);
        this.impact = impact;
    }

    @Override
    public boolean isTagImpact() {
        return false;
    }

    @Override
    public long getImpactId() {
        // A phone impact is identified by its id from PhoneImpactData, not by its count, so every
        // alert built from the same impact data reports the same id.
        return impact.getId();
    }
}
