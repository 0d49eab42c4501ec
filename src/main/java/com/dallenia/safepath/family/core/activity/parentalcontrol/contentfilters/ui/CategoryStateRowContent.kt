/*
 * Draws the trailing part of a category row: a state label, then a chevron. The row opens the
 * bottom sheet for its category, but only while enabled. Label and chevron colours depend on the
 * enabled flag and, for the label, on the category's state. The label and colours are read from
 * the captured CategoryData, not from the checked argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemElements
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class CategoryStateRowContent(
    private val enabled: Boolean,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val data: CategoryData,
    private val openBottomSheet: (ProfileBlockableCategory) -> Unit,
    private val criticalColor: Long,
    private val criticalInactiveColor: Long,
    private val mainColor: Long,
    private val mainInactiveColor: Long,
    private val uiState: ContentFiltersUiState,
) : Function4<RowScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        row: RowScope,
        checked: Boolean,
        composer: Composer,
        it: Int,
    ) {
        // The row is drawn unless the incoming change flags allow skipping and the composer is
        // skipping; in that case the whole group is skipped.
        if (it and 641 != 128 || !composer.skipping) {
            // The click handler is attached even when disabled, so the row still takes clicks, but
            // nothing happens unless enabled is true.
            val modifier = Modifier.clickable {
                if (enabled) {
                    openBottomSheet(data.category)
                }
            }

            Row(modifier = modifier) {
                ListItemElements.ListItemText(
                    text = blockableStateLabel(data.category.state),
                    textColor = when {
                        data.category.state == ProfileBlockableState.Off -> {
                            if (enabled) criticalColor else criticalInactiveColor
                        }

                        else -> {
                            if (enabled) mainColor else mainInactiveColor
                        }
                    },
                )

                // The chevron ignores the category state and only switches between mainColor and
                // mainInactiveColor.
                ListItemElements.ListItemIconLabel(
                    imageVector = R.drawable.ic_chevron_right,
                    color = if (enabled) mainColor else mainInactiveColor,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
