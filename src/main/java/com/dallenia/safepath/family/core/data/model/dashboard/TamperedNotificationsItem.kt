/*
 * Data-free dashboard entry whose view type and state are overridable constructor defaults, active
 * by default.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

data class TamperedNotificationsItem(
    override val viewType: ViewType = ViewType.TAMPERED_NOTIFICATIONS,
    override val state: ChildDashboardItemState = ChildDashboardItemState.ACTIVE
) : ChildDashboardItem
