package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.data.model.dashboard.SharingNoticeLabelDashboardItem

internal class SharingNoticeLabelContent(
    private val sharingNoticeLabelItem: SharingNoticeLabelDashboardItem
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Shows the labels carried by this item without changing them.
        SharingNoticeLabels(sharingNoticeLabelItem.labelsContent)
    }
}
