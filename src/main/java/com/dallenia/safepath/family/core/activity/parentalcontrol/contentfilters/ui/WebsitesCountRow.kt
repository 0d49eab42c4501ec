/*
 * Draws the number of blockables, or a none label when the list is empty, followed by a chevron
 * icon.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels

class WebsitesCountRow(private val uiState: ContentFiltersUiState) :
    (d2, m, Int) -> Unit {
    override fun invoke(
        scope: d2,
        composer: m,
        changed: Int
    ) {
        // The same skip test as the other rows: 0x10 may reach X() when C() is true, while 0x11
        // always draws.
        if ((changed and 0x51) == 0x10 && (composer as w0).C()) {
            composer.X()
        } else {
            val composerImpl = composer as w0
            composerImpl.d0(-9653920)
            // The count is shown as plain digits; for example, 3 blockables give "3". A size of 0
            // uses the content_filters_category_websites_none string, resolved inside the d0 group
            // that u(false) closes.
            val websitesText = if (uiState.blockables.size > 0) {
                "${uiState.blockables.size}"
            } else {
                com.afollestad.materialdialogs.utils.a.A0(
                    StringResourceIds.content_filters_category_websites_none,
                    composerImpl
                )
            }
            composerImpl.u(false)

            ListItemLabels.ListItemText(websitesText, 0L, composerImpl, 0, 2)

            // Show chevron to indicate navigation
            ListItemLabels.ListItemIconLabel(DrawableIds.ic_chevron_right, null, 0L, composerImpl, 0, 6)
        }
    }
}
