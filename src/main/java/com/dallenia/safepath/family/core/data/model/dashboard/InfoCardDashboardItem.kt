/*
 * Carries what one info card on a child dashboard shows: the profile, its device details, status,
 * which sections may appear, and which alerts are active.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

data class InfoCardDashboardItem(
    val profile: Profile,
    val deviceName: String,
    val devicesInProfile: Int,
    val status: DashboardStatus,
    val canShowFilterLevel: Boolean,
    val canShowFilterStatus: Boolean,
    val canShowCheckIn: Boolean,
    val canShowFamilyAlert: Boolean,
    val isCollisionAlertActive: Boolean,
    val isSosSent: Boolean,
    val isEmergencyCallSent: Boolean,
) : ChildDashboardItem {
    override val viewType = ViewType.INFO_CARD
    /**
     * Fixed, whatever the flags above hold.
     */
    override val state = ChildDashboardItemState.ACTIVE
}
