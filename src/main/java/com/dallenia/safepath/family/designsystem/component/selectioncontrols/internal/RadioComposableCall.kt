/*
 * Replays a SelectionRadioButton call through invokeComposable with a new Composer, shaped as the
 * (Composer, Int) -> Unit Compose uses for restarts. The stored changed flags, with bit 1 set to
 * force recomposition, replace the Int given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

class RadioComposableCall(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // Bit 2 of defaultBits selects enabled = true and bit 4 an empty contentDescription;
        // defaultBits 4 keeps the stored enabled but drops the description.
        invokeComposable(
            { SelectionRadioButton(selected, if (defaultBits and 2 != 0) true else enabled, if (defaultBits and 4 != 0) "" else contentDescription, onClick) },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
