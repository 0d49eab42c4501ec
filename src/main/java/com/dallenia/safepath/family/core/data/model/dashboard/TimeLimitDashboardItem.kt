/*
 * Dashboard entry for screen-time or time-limit settings that turns two flags and an optional
 * limit list into a state and into string resource ids for the title and description. These values
 * are computed on each read, and equality and hash cover every constructor field.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

data class TimeLimitDashboardItem(
    val isScreenTime: Boolean,
    val isEnabled: Boolean,
    val childTimeLimits: List<ChildTimeLimit>?,
    val profileType: ProfileType
) : ChildDashboardItem {
    override val viewType = ViewType.TIMELIMITS
    override val state get() = if (isEnabled) ChildDashboardItemState.ACTIVE else ChildDashboardItemState.DISABLED

    /**
     * There are three cases: screen time with a limit list, even an empty one, gives the today
     * variant; screen time with null gives the plain variant; otherwise the time-limit text is
     * used, whatever childTimeLimits holds.
     */
    val description: Int get() = if (isScreenTime) {
        if (childTimeLimits != null) {
            StringResourceIds.screen_time_dashboard_degraded_description_today
        } else {
            StringResourceIds.screen_time_dashboard_degraded_description
        }
    } else {
        StringResourceIds.time_limit_dashboard_degraded_description
    }

    val title: Int get() = if (isScreenTime) StringResourceIds.screen_time_dashboard_degraded_title else StringResourceIds.time_limit_dashboard_degraded_title

    // Equality and hash also take the view type and the derived state into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeLimitDashboardItem) return false
        return isScreenTime == other.isScreenTime &&
            isEnabled == other.isEnabled &&
            childTimeLimits == other.childTimeLimits &&
            profileType == other.profileType &&
            viewType == other.viewType &&
            state == other.state
    }

    /**
     * Hashes the same six values that equals compares, in a 31-multiplier chain, so equal items
     * hash alike; state follows isEnabled and viewType is fixed, so neither adds any distinction.
     */
    override fun hashCode(): Int {
        var result = isScreenTime.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (childTimeLimits?.hashCode() ?: 0)
        result = 31 * result + profileType.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }
}
