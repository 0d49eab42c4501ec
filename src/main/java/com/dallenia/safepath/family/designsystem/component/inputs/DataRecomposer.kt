package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composable

// Re-runs Search with the captured data.
fun dataRecomposer(searchInputs: SearchInputs, data: SearchData): @Composable () -> Unit = {
    searchInputs.Search(data)
}
