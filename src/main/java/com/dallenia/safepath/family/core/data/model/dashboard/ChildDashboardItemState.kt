package com.dallenia.safepath.family.core.data.model.dashboard

/**
 * Only ENABLED and DISABLED differ in clickability; ACTIVE is a separate state.
 */
enum class ChildDashboardItemState {
    /**
     * A state of [ChildDashboardItem] which should be treat as active.
     */
    ACTIVE,

    /**
     * A state of [ChildDashboardItem] which should be treat as enabled (clickable).
     */
    ENABLED,

    /**
     * A state of [ChildDashboardItem] which should be treat as disabled (non-clickable).
     */
    DISABLED
}
