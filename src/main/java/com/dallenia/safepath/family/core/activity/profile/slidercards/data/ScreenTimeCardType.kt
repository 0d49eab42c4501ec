package com.dallenia.safepath.family.core.activity.profile.slidercards.data

/**
 * Which screen-time card the profile screen shows: none, the screen-time one, or the time-limits
 * one.
 */
enum class ScreenTimeCardType {
    NONE,
    WITH_SCREEN_TIME,
    WITH_TIME_LIMITS,
}
