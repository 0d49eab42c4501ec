package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/**
 * Pairs the family's profiles with the stored devices (first the profiles, then the devices), so
 * the next step reads both from one emission.
 */
public final class DashboardZipper implements BiFunction {
    public static final DashboardZipper INSTANCE = new DashboardZipper();

    private DashboardZipper() {
    }

    @Override
    public final Object apply(Object profiles, Object devices) {
        return new Pair(profiles, devices);
    }
}
