/*
 * A zero-argument click action. It clears the shared query state, then hands the callback the
 * value that state now holds.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Empties the query and reports the emptied value.
class ClearQueryAction(
    private val query: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        query.value = ""
        onQueryChange(query.value)
    }
}
