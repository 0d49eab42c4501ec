/*
 * Handles each text edit. The new text is written into the shared query state first, and the same
 * text is then forwarded to the change callback.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class QueryChangeHandler(
    private val query: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(newQuery: String) {
        query.value = newQuery
        onQueryChange(newQuery)
    }
}
