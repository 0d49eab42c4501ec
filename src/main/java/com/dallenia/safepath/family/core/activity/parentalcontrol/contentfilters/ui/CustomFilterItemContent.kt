/*
 * Draws the trailing part of a custom filter row inside a row scope: a state label whose color
 * depends on the filter's blocking state, followed by a right chevron icon.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class CustomFilterItemContent(
    private val customFilterItem: CustomFilter
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // This uses the same skip rule as the other content bodies: masked flags equal to 0x10
        // with a composer that allows skipping keep the previous output.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ListItemLabels.ListItemText(
                text = com.google.android.gms.common.wrappers.a.B(customFilterItem.blockable.state, composer),
                color = if (customFilterItem.blockable.state == ProfileBlockableState.Off) {
                    DSThemes.colors().critical
                } else {
                    DSThemes.colors().main
                },
            )
            ListItemLabels.ListItemIconLabel(
                identifier = DrawableIds.ic_24_controls_chevron_right
            )
        }
    }
}
