/*
 * Fills a row with a category's block-state label followed by its icon. The label color depends
 * only on the category state, and ContentFiltersUtils picks the icon from the category data and
 * the screen state.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.common.theme.themeColors
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

@Composable
internal fun RowScope.CategoryRowContent(
    platform: ParentalControlCategory,
    contentFiltersUtils: ContentFiltersUtils,
    data: CategoryData,
    uiState: ContentFiltersUiState
) {
    val labelText = a.B(platform.state)
    // Off is drawn in the critical theme color, and every other state uses the main color.
    val categoryBlockStateLabelColor = if (platform.state == ProfileBlockableState.Off) {
        Color(themeColors().critical.value)
    } else {
        Color(themeColors().main.value)
    }
    // As a RowScope extension, the text is placed before the icon in the caller's row.
    ListItemLabels.ListItemText(labelText, categoryBlockStateLabelColor)
    val iconResId = contentFiltersUtils.getCategoryIcon(data, uiState)
    ListItemLabels.ListItemIconLabel(iconResId)
}
