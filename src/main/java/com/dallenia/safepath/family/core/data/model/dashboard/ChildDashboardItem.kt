package com.dallenia.safepath.family.core.data.model.dashboard

/**
 * Base type for all items shown on a child dashboard.
 */
interface ChildDashboardItem {
    /**
     * Implementers declare which view renders the item.
     */
    val viewType: ViewType
    val state: ChildDashboardItemState

    /**
     * Forces implementers to define equality, used to tell items apart.
     */
    override fun equals(other: Any?): Boolean
}
