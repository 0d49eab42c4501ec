package com.dallenia.safepath.family.core.activity.screentime.data

import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeEvents
import java.time.DayOfWeek

/**
 * Kotlin callers' copy of the screen state: each field not named keeps its current value (the same
 * as copy$default with that field's bit set).
 */
@Suppress("UNCHECKED_CAST")
fun ScreenTimeState.copy(
    isEnabled: Boolean = this.isEnabled,
    profileName: String = this.profileName,
    limitRange: LongRange = this.limitRange,
    weekendDays: Set<DayOfWeek> = this.weekendDays as Set<DayOfWeek>,
    weekLimit: Long = this.weekLimit,
    weekendLimit: Long = this.weekendLimit,
    hasChanges: Boolean = this.hasChanges,
    isLoading: Boolean = this.isLoading,
    error: ScreenTimeEvents? = this.error,
): ScreenTimeState = ScreenTimeState(
    isEnabled, profileName, limitRange, weekendDays, weekLimit, weekendLimit, hasChanges, isLoading, error,
)
