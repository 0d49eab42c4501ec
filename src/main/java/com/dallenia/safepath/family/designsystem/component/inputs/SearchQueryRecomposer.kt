package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Re-runs SearchBar with the captured arguments.
fun searchQueryRecomposer(
    searchInputs: SearchInputs,
    query: MutableState<String>,
    hint: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit
): @Composable () -> Unit = {
    searchInputs.SearchBar(
        query = query,
        hint = hint,
        onQueryChange = onQueryChange,
        onSearch = onSearch
    )
}
