@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.reflect.f0
import kotlin.jvm.functions.Function2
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
        // Or-ing 1 into changed before f0.L0 adjusts the flags, so the saved flags are not passed
        // on unchanged.
        RxSchedulers.SearchBar(
            query,
            hint,
            onQueryChange,
            onSearch,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
