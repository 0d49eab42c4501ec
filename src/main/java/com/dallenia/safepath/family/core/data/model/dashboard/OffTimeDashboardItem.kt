/*
 * Dashboard entry for a profile's off-time. It holds the status, the optional off-time schedule
 * and two optional end times, the profile's zone and the device zone. It maps the status onto the
 * shared ChildDashboardItem state.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

import java.time.LocalDateTime
import java.time.ZoneId

data class OffTimeDashboardItem(
    val offTimeStatus: OffTimeStatus,
    val profileOffTime: ProfileOffTime?,
    val endDateTime: LocalDateTime?,
    val endDateTimeDuration: LocalDateTime?,
    val timeZoneId: ZoneId,
    val profileType: ProfileType,
    override val viewType: ViewType,
    val localTimeZone: ZoneId = ZoneId.systemDefault()
) : ChildDashboardItem {
    /**
     * Derived on each read: OFF gives DISABLED, PENDING gives ENABLED, ACTIVE gives ACTIVE.
     */
    override val state: ChildDashboardItemState
        get() = when (offTimeStatus) {
            OffTimeStatus.OFF -> ChildDashboardItemState.DISABLED
            OffTimeStatus.PENDING -> ChildDashboardItemState.ENABLED
            OffTimeStatus.ACTIVE -> ChildDashboardItemState.ACTIVE
        }
}
