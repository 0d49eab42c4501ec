package com.fenlazo.ring.commons.cni.models.limits;

/**
 * A usage limit of a line: what it counts, whether it is on, whether reaching it only notifies,
 * the threshold, whether emergency calls are exempt, and the usage so far.
 */
public class LimitEntity {

    public final LimitType type;
    public final Boolean enabled;
    public final Boolean notifyOnly;
    public final Double threshold;
    public final boolean e911Indicator;
    public final Double currentUsage;

    public LimitEntity(LimitType type, Boolean enabled, Boolean notifyOnly, Double threshold,
                       boolean e911Indicator, Double currentUsage) {
        this.type = type;
        this.enabled = enabled;
        this.notifyOnly = notifyOnly;
        this.threshold = threshold;
        this.e911Indicator = e911Indicator;
        this.currentUsage = currentUsage;
    }
}
