package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Draws the search icon and runs the search with the current query when it is tapped.
 */
class SearchIconButton(
    private val dirty: Int,
    private val query: MutableState<String>,
    private val onSearch: (String) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // kept.
        if ((value and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The filled search icon is built once and shared (searchIcon).
            composer.startReplaceableGroup(511388516)
            val inputsChanged = composer.changed(onSearch) or composer.changed(query)
            var onClick = composer.rememberedValue()
            // A new action is built only when the inputs changed or nothing is remembered yet.
            if (inputsChanged || onClick === Composer.Empty) {
                onClick = SearchAction(query, onSearch)
                composer.updateRememberedValue(onClick)
            }
            // Closes the group opened above; the two must stay paired.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            invokeComposable({ ClickableIcon(searchIcon, onClick as Function0<Unit>) }, composer, 48)
        }
    }
}
