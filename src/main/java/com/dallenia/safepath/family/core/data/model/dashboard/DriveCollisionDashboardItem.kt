/*
 * Shows one collision family event as a dashboard item whose state is always ACTIVE.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.data.model.Collision
import com.dallenia.safepath.family.core.data.model.FamilyEvent

data class DriveCollisionDashboardItem(
    val collisionFamilyEvent: FamilyEvent<Collision>
) : ChildDashboardItem {
    /**
     * Body properties stay out of the generated equals and hashCode, which compare only the event.
     */
    override val viewType: ViewType = ViewType.DRIVE_COLLISION
    override val state: ChildDashboardItemState = ChildDashboardItemState.ACTIVE
}
