package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Draws the clear icon and empties the query when it is tapped.
 */
class ClearIconButton(
    private val dirty: Int,
    private val query: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // kept.
        if ((value and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps the click handler while the query state and callback stay the same.
            composer.startReplaceableGroup(511388516)
            val inputsChanged = composer.changed(query) or composer.changed(onQueryChange)
            var onClick = composer.rememberedValue()
            // A new action is built only when the inputs changed or nothing is remembered yet.
            if (inputsChanged || onClick === Composer.Empty) {
                onClick = ClearQueryAction(query, onQueryChange)
                composer.updateRememberedValue(onClick)
            }
            // Closes the group opened above; the two must stay paired.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            invokeComposable({ ClickableIcon(clearIcon, onClick as Function0<Unit>) }, composer, 48)
        }
    }
}
