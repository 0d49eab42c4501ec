/*
 * Replays a SelectionTriStateCheckbox call through invokeComposable with a new Composer, in the
 * (Composer, Int) -> Unit form Compose uses for restarts. Both listeners are nullable and
 * forwarded as they are; the stored changed flags, with bit 1 set to force recomposition, replace
 * the Int given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import androidx.compose.ui.state.ToggleableState

class TriStateComposableCall(
    private val toggleableState: ToggleableState,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onCheckedChanged: ((Boolean) -> Unit)?,
    private val onStateChanged: ((ToggleableState) -> Unit)?,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        invokeComposable(
            {
                // Only enabled and contentDescription are checked against defaultBits here: bit 2
                // gives enabled true and bit 4 an empty description, so defaultBits 2 keeps the
                // stored description but enables the box.
                SelectionTriStateCheckbox(
                    toggleableState, if (defaultBits and 2 != 0) true else enabled,
                    if (defaultBits and 4 != 0) "" else contentDescription, onCheckedChanged, onStateChanged,
                )
            },
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
