/*
 * Wraps the item's label content in a composable lambda that renders SharingNoticeLabels when it
 * is invoked.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.data.model.dashboard.SharingNoticeLabelDashboardItem

internal fun SharingNoticeLabelContent(
    sharingNoticeLabelItem: SharingNoticeLabelDashboardItem
): @Composable () -> Unit = {
        SharingNoticeLabels(sharingNoticeLabelItem.labelsContent)
}
