/*
 * Low-battery dashboard item; its view type and state default to LOW_BATTERY and ACTIVE but can be
 * overridden.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

data class LowBatteryDashboardItem(
    override val viewType: ViewType = ViewType.LOW_BATTERY,
    override val state: ChildDashboardItemState = ChildDashboardItemState.ACTIVE,
) : ChildDashboardItem
