@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the search bar with the arguments it was created with.
 */
class SearchBarComposable(
    private val query: MutableState<String>,
    private val hint: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Or-ing 1 into changed before the flags are adjusted, so the saved flags are not passed
        // on unchanged.
        invokeComposable(
            { SearchBar(query, hint, onQueryChange, onSearch) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
