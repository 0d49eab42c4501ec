/*
 * Callback that moves the flow to ContentFiltersDestination.ContentFiltersScreen by calling
 * setCurrentScreen on the shared uiState, with no other effect.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

/**
 * Navigate to [ContentFiltersDestination.ContentFiltersScreen]
 */
internal class NavigateToContentFiltersAction(private val uiState: ContentFiltersUiState) :
    Function0<Unit> {

    override fun invoke() {
        uiState.setCurrentScreen(ContentFiltersDestination.ContentFiltersScreen)
    }
}
