package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

/**
 * Draws the category switch bound to switchState, and routes its changes to the callback built by
 * CategorySwitchChanged.
 */
@Composable
internal fun RowScope.CategorySwitchRow(
    contentFiltersUtils: ContentFiltersUtils,
    switchState: MutableState<Boolean>,
    onUiStateChanged: (Any) -> Unit,
    index: Int,
    category: ParentalControlCategory
) = with(contentFiltersUtils) {
    // The call runs inside with(contentFiltersUtils), so SwitchWithState resolves against that
    // utils object, and its result becomes this function's result.
    SwitchWithState(
        checkedState = switchState,
        onCheckedChange = CategorySwitchChanged(onUiStateChanged, index, category)
    )
}
