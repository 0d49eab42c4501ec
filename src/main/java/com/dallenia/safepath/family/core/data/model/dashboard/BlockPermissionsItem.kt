/*
 * Dashboard item saying which permission banners to show; both flags are required, while viewType
 * and state have defaults.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

data class BlockPermissionsItem(
    override val viewType: ViewType = ViewType.ACCESSIBILITY,
    override val state: ChildDashboardItemState = ChildDashboardItemState.ACTIVE,
    val showAccessibilityBanner: Boolean,
    val showUsageBanner: Boolean
) : ChildDashboardItem
