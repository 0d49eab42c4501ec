/*
 * Saves one SelectionControls.SwitchWithState call, whose checked value lives in a
 * MutableState<Boolean>, and replays it with a new Composer on invoke. onChecked may be null and
 * is forwarded as is. The saved changed flags, with bit 1 set so the replay is forced, are used
 * instead of the Int given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.reflect.f0

class StateCheckboxComposableCall(
    private val controls: SelectionControls,
    private val state: MutableState<Boolean>,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onChecked: ((Boolean) -> Unit)?,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        controls.SwitchWithState(
            state,
            enabled,
            contentDescription,
            onChecked,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
