package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.m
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
) : Lambda<Unit>(2), Function2<m, Int, Unit> {
    override fun invoke(composer: m, value: Int) {
        // Or-ing 1 into changed before f0.L0 adjusts the flags, so the saved flags are not passed
        // on unchanged.
        RxSchedulers.SearchBar(
            query,
            hint,
            onQueryChange,
            onSearch,
            composer,
            f0.L0(changed or 1),
        )
    }
}
