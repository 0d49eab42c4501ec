/*
 * Dashboard entry carrying a list of sharing-notice label contents, shown under the
 * SHARING_NOTICE_LABELS view type and always reported as active.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ui.SharingNoticeLabelContent

data class SharingNoticeLabelDashboardItem(
    val labelsContent : List<SharingNoticeLabelContent>
) : ChildDashboardItem {

    override val viewType = ViewType.SHARING_NOTICE_LABELS
    override val state = ChildDashboardItemState.ACTIVE

}
