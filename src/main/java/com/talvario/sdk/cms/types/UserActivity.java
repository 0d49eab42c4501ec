package com.talvario.sdk.cms.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.Clock;

import java.util.List;

/**
 * One report of the activity recognition: all activities with their confidences, the likeliest
 * one, and the in-vehicle and still confidences that the drive detectors read. ts is when it was
 * received (Clock.now()).
 */
public class UserActivity {
    public final long ts;
    @NonNull
    public final List<DetectedUserActivity> activities;
    public final DetectedActivityType maxType;
    public final int maxConfidence;
    public final int inVehicleConfidence;
    public final int stillConfidence;

    public UserActivity(@NonNull List<DetectedUserActivity> activities) {
        this.ts = Clock.now();
        this.activities = activities;
        DetectedActivityType max = DetectedActivityType.UNKNOWN;
        int maxConf = -1;
        int inVehicle = 0;
        int still = 0;
        for (DetectedUserActivity a : activities) {
            if (a.confidence > maxConf) {
                maxConf = a.confidence;
                max = a.type;
            }
            if (a.type == DetectedActivityType.IN_VEHICLE) {
                inVehicle = a.confidence;
            } else if (a.type == DetectedActivityType.STILL) {
                still = a.confidence;
            }
        }
        this.maxType = max;
        this.maxConfidence = Math.max(maxConf, 0);
        this.inVehicleConfidence = inVehicle;
        this.stillConfidence = still;
    }

    /**
     * Whether the other report holds the same activities with the same confidences (the system
     * repeats a report when nothing changed).
     */
    public boolean isDuplicate(@Nullable UserActivity other) {
        return other != null && activities.equals(other.activities);
    }

    @Override
    public String toString() {
        return "UserActivity [ts=" + ts + ", max=" + maxType + ":" + maxConfidence + ", activities=" + activities + "]";
    }
}
