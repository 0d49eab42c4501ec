package com.dallenia.safepath.family.core.data.model.dashboard

/**
 * Dashboard mode of the profile; NORMAL means no restriction state applies.
 */
enum class DashboardStatus {
    /**
     * Normal status.
     */
    NORMAL,

    /**
     * Off time status.
     */
    OFFTIME,

    /**
     * Time limit status.
     */
    TIMELIMIT,

    /**
     * Bed time status.
     */
    BEDTIME,

    /**
     * Pause status.
     */
    PAUSE
}
