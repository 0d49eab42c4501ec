package com.fenlazo.locator.presentation.limits.time;

import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

import java.util.List;

/**
 * What the time-limits screen shows: whether the member's phone is paired and working, and the
 * member's time restrictions.
 */
public class TimeLimitViewModel {
    public final boolean isPaired;
    public final List<TimeRestrictionEntity> entities;

    public TimeLimitViewModel(Boolean isPaired, List<TimeRestrictionEntity> entities) {
        this.isPaired = isPaired;
        this.entities = entities;
    }
}
