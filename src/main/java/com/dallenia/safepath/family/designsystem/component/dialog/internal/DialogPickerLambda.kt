@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the picker: it re-invokes the picker composable with the arguments captured
 * when it was first called.
 */
class DialogPickerLambda(
    private val modifier: Modifier?,
    private val items: List<String>,
    private val startItem: String,
    private val visibleItemsCount: Int,
    private val loop: Boolean,
    private val listener: (String) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Setting bit 1 in changed makes the restarted call recompose instead of skipping; default
        // is passed through as given.
        // Defaulted arguments (bits of default) take the picker's own defaults.
        val count = if (default and 8 != 0) 3 else visibleItemsCount
        val looping = if (default and 16 != 0) false else loop
        invokeComposable(
            { ItemPicker(modifier, items, startItem, count, looping, listener) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
