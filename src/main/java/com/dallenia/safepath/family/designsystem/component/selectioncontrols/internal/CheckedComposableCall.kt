/*
 * Replays a SelectionCheckbox call through invokeComposable with the given Composer, in the
 * (Composer, Int) -> Unit form of a Compose restart. defaultBits marks which optional arguments
 * take their default instead of the stored value, and changed, with bit 1 set to force
 * recomposition, replaces the Int given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

class CheckedComposableCall(
    private val checked: Boolean,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // Bit 2 selects enabled = true and bit 4 an empty contentDescription; for example
        // defaultBits 2 gives enabled true with the stored description, while 6 applies both
        // defaults.
        invokeComposable(
            { SelectionCheckbox(checked, if (defaultBits and 2 != 0) true else enabled, if (defaultBits and 4 != 0) "" else contentDescription, onCheckedChanged) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
