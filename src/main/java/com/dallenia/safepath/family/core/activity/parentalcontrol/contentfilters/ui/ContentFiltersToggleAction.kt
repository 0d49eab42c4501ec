package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

internal class ContentFiltersToggleAction(
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // SwitchToggled(true) is sent only while loading with the warning dialog shown. Every
        // other case requests FilterToggled(false).
        if (uiState.isLoading() && uiState.showWarningDialog.value) {
            onUiStateChanged(SwitchToggled(true))
        } else {
            onUiStateChanged(FilterToggled(false))
        }
    }
}
