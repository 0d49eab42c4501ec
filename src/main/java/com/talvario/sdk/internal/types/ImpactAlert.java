package com.talvario.sdk.internal.types;

import androidx.annotation.Nullable;

import com.talvario.sdk.Clock;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/**
 * One impact alert posted to the app server (impact_alert): the number of this alert within its
 * impact, when the impact happened (elapsed time, phone time and filter engine time, in seconds),
 * where the phone was, the drive being recorded and why recording might not start. The ticks
 * around the impact are added to the posted JSON by the task, not serialized from here.
 */
public abstract class ImpactAlert {
    final int sequence;
    final long impactElapsedSeconds;
    final long impactPhoneTs;
    final long filterEngineTs;
    @Nullable
    final Location location;
    @Nullable
    final String driveId;
    @Nullable
    final List<NonStartReasons> nonStartReasons;
    /**
     * Seconds between the impact and the post, set just before each post.
     */
    long impactTimeDelta;
    private final transient long createTs;
    @Nullable
    public transient String ticks;

    protected ImpactAlert(int sequence, long impactElapsedSeconds, long impactPhoneTs, long filterEngineTs,
                          @Nullable Location location, @Nullable String driveId,
                          @Nullable List<NonStartReasons> nonStartReasons) {
        this.sequence = sequence;
        this.impactElapsedSeconds = impactElapsedSeconds;
        this.impactPhoneTs = impactPhoneTs;
        this.filterEngineTs = filterEngineTs;
        this.location = location;
        this.driveId = driveId;
        this.nonStartReasons = nonStartReasons;
        this.createTs = Clock.now();
    }

    public abstract boolean isTagImpact();

    /**
     * The impact's id on this device, shared by all alerts of one impact.
     */
    public abstract long getImpactId();

    public int getSequence() {
        return sequence;
    }

    public void updateImpactTimeDelta() {
        impactTimeDelta = Clock.now() / 1000 - impactPhoneTs;
    }

    public long getImpactTimeDelta() {
        return impactTimeDelta;
    }

    /**
     * When this alert was made (ms).
     */
    public long getCreateTs() {
        return createTs;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + getImpactId() + ", sequence=" + sequence
                + ", phoneTs=" + impactPhoneTs + ", driveId=" + driveId + '}';
    }
}
