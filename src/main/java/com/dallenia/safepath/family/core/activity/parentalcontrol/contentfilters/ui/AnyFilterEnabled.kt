/*
 * Returns true when any blockable in the UI state is selected, and false when none is selected or
 * the list is empty.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class AnyFilterEnabled(private val uiState: ContentFiltersUiState) : () -> Boolean {
    override fun invoke(): Boolean {
        return uiState.blockables.any { it.isSelected.value }
    }
}
