/*
 * Holds the arguments of one SearchField call and replays that call on a given Composer when
 * invoked as a two-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs SearchField with the captured arguments.
class SearchBarRecomposer(
    private val searchInputs: SearchInput,
    private val startText: String,
    private val hint: String?,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused; the captured changed flags get bit 0 set before
        // updateChangedFlags, and default passes through unchanged.
        searchInputs.SearchField(startText, hint, onQueryChange, onSearch, composer, updateChangedFlags(changed or 1), default)
    }
}
