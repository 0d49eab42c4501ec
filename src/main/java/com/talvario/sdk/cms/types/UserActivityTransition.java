package com.talvario.sdk.cms.types;

import java.util.Objects;

/**
 * The user entered or left an activity; elapsedRealtime is when, in milliseconds since boot.
 * Two transitions are equal when they are of the same kind and activity, whenever they happened.
 */
public class UserActivityTransition {
    public final UserActivityTransitionType transitionType;
    public final DetectedActivityType activityType;
    public final long elapsedRealtime;

    public UserActivityTransition(UserActivityTransitionType transitionType, DetectedActivityType activityType,
                                  long elapsedRealtime) {
        this.transitionType = transitionType;
        this.activityType = activityType;
        this.elapsedRealtime = elapsedRealtime;
    }

    /**
     * Seconds from the transition to the given time since boot (ms).
     */
    public long getAgeInSeconds(long nowElapsedRealtime) {
        return (nowElapsedRealtime - elapsedRealtime) / 1000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserActivityTransition)) {
            return false;
        }
        UserActivityTransition other = (UserActivityTransition) o;
        return transitionType == other.transitionType && activityType == other.activityType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(transitionType, activityType);
    }

    @Override
    public String toString() {
        return "UserActivityTransition [" + transitionType + " " + activityType + " at " + elapsedRealtime + "]";
    }
}
