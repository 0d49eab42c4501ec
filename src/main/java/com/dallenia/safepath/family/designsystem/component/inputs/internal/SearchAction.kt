/*
 * A zero-argument click action. The query state is read only when the action runs, so the search
 * gets the text at click time.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Runs the search with the current query.
class SearchAction(
    private val query: MutableState<String>,
    private val onSearch: (String) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSearch(query.value)
    }
}
