/*
 * Family map dashboard item with no data of its own, so two default-built instances are equal.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

data class FamilyMapDashboardItem(
    override val viewType: ViewType = ViewType.FAMILY_MAP,
    override val state: ChildDashboardItemState = ChildDashboardItemState.ACTIVE
) : ChildDashboardItem
