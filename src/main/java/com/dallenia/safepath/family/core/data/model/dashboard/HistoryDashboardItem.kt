/*
 * History dashboard item holding no data; its state defaults to DISABLED rather than ACTIVE.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

data class HistoryDashboardItem(
    override val viewType: ViewType = ViewType.HISTORY,
    override val state: ChildDashboardItemState = ChildDashboardItemState.DISABLED
) : ChildDashboardItem
