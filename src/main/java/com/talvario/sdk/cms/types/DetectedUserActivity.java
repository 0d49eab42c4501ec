/*
 * Represents one entry of an activity report, compared by its type and confidence.
 */
package com.talvario.sdk.cms.types;

/**
 * One activity that the device's activity recognition reported, with its confidence (0-100).
 */
public class DetectedUserActivity {
    public final DetectedActivityType type;
    public final int confidence;

    public DetectedUserActivity(DetectedActivityType type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetectedUserActivity)) {
            return false;
        }
        DetectedUserActivity other = (DetectedUserActivity) o;
        // Value equality lets UserActivity.isDuplicate compare two activity lists element by
        // element.
        return type == other.type && confidence == other.confidence;
    }

    @Override
    public int hashCode() {
        // Agrees with equals. A null type counts as 0, so a type hash h with confidence 80 gives
        // 31*h+80.
        return 31 * (type == null ? 0 : type.hashCode()) + confidence;
    }

    @Override
    public String toString() {
        // Prints like "STILL:80".
        return type + ":" + confidence;
    }
}
