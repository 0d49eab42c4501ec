/*
 * Replays one call of receiver.ListItemText with the text and colour captured at construction,
 * using the Composer passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
class ListItemTextComposable(
    private val receiver: ListItemLabels,
    private val text: String,
    private val color: Long,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the captured changed reaches the callee, with bit 0 set and passed through
        // updateChangedFlags; invoke's own flags are dropped.
        receiver.ListItemText(text, color, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
