/*
 * Stateless event with one shared instance and no own equals, so identity decides equality.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public final class NoOpEvent extends CustomTimeLimitsUiEvent {
    public static final NoOpEvent INSTANCE = new NoOpEvent();
}
