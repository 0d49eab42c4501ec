/*
 * Stores the arguments of one SelectionControls.SwitchRow call and replays them with a new
 * Composer when invoke runs, in the (Composer, Int) -> Unit form Compose uses for restarts. The
 * Int passed to invoke is ignored; the saved changed value, with bit 1 set to force recomposition,
 * goes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import kotlin.reflect.f0

class ClearSemanticsCheckboxComposableCall(
    private val controls: SelectionControls,
    private val isChecked: Boolean,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val clearSemantics: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // Argument order puts clearSemantics between contentDescription and the callback, and
        // defaultBits is passed through unchanged.
        controls.SwitchRow(
            isChecked,
            enabled,
            contentDescription,
            clearSemantics,
            onCheckedChange,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
