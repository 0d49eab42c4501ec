/*
 * Holds the arguments of one SelectionControls.ToggleWithLabel call in the (Composer, Int) -> Unit
 * shape Compose uses to rerun a composable, and replays them on invoke with the new Composer. The
 * Int handed to invoke is ignored; the stored changed and defaultBits are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class CheckboxComposableCall(
    private val controls: SelectionControls,
    private val initialState: Boolean,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // Setting bit 1 of changed marks the replay as forced, so it recomposes rather than being
        // skipped, before the result goes through updateChangedFlags.
        controls.ToggleWithLabel(
            initialState,
            enabled,
            contentDescription,
            onCheckedChange,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
