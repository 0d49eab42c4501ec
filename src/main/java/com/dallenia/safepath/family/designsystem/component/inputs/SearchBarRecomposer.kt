package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composable

// Re-runs SearchField with the captured arguments.
fun searchBarRecomposer(
    searchInputs: SearchInputs,
    startText: String,
    hint: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit
): @Composable () -> Unit = {
    searchInputs.SearchField(
        startText = startText,
        hint = hint,
        onQueryChange = onQueryChange,
        onSearch = onSearch
    )
}
