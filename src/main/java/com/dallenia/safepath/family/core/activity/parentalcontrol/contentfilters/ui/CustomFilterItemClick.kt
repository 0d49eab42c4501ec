/*
 * Builds a click callback that reports the custom filter item's blockable as a BlockableSelected
 * event.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composable

@Composable
private fun CustomFilterItemClick(
    onUiStateChanged: (Any) -> Unit,
    customFilterItem: CustomFilterItem
): () -> Unit {
    return {
        onUiStateChanged.invoke(BlockableSelected(customFilterItem.blockable))
    }
}
