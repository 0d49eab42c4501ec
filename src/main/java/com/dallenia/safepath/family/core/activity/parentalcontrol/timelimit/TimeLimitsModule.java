package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

public final class TimeLimitsModule {
}
