/*
 * Wraps a Profile as a child dashboard entry whose view type is always WHATS_NEW and whose state
 * is always ACTIVE.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.data.model.Profile

data class WhatsNewDashboardItem(
    val profile: Profile
) : ChildDashboardItem {

    override val viewType: ViewType
        get() = ViewType.WHATS_NEW
    override val state: ChildDashboardItemState
        get() = ChildDashboardItemState.ACTIVE
}
