/*
 * Builds the switch callback for a category row: each toggle reports the row index and the checked
 * value in a ToggleCategoryListener event, then sets the category's state to Off.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

@Composable
internal fun CategorySwitchChanged(
    onUiStateChanged: (Any) -> Unit,
    index: Int,
    category: ParentalControlCategory
): (Boolean) -> Unit {
    return { isChecked ->
        onUiStateChanged.invoke(ToggleCategoryListener(index, isChecked))
        category.state = ProfileBlockableState.Off
    }
}
