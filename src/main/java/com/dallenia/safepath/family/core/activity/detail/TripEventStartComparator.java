/*
 * Casts both arguments to TripEvent and returns CheckUtils.compare of their getStartedAt values; a
 * non-TripEvent argument throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

import java.util.Comparator;

/** Orders trip events by their start time. */
public final class TripEventStartComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CheckUtils.compare(((TripEvent) first).getStartedAt(), ((TripEvent) second).getStartedAt());
    }
}
