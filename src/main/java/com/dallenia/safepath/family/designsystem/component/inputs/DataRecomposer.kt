@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs Search with the captured data.
class DataRecomposer(
    private val searchInputs: SearchInput,
    private val data: SearchInputBase,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        searchInputs.Search(data, composer, updateChangedFlags(changed or 1))
    }
}
