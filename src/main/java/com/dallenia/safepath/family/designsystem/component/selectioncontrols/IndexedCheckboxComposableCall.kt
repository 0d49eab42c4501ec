/*
 * Captures a SelectionControls.StateListCheckbox call, whose checked value comes from one element
 * of a SnapshotStateList, and replays it with the new Composer on invoke. The list is held by
 * reference, so a replay sees later changes to its elements, while index, enabled and the
 * description stay fixed. Stored changed flags, forced with bit 1, replace the Int given to
 * invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.selectioncontrols

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.reflect.f0

class IndexedCheckboxComposableCall(
    private val controls: SelectionControls,
    private val stateList: SnapshotStateList<Boolean>,
    private val index: Int,
    private val enabled: Boolean,
    private val contentDescription: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        controls.StateListCheckbox(
            stateList,
            index,
            enabled,
            contentDescription,
            onCheckedChange,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
