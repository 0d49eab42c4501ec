/*
 * Replays one call of receiver.ListItemIconLabel with the icon resource id, optional content
 * description and tint captured at construction, using the Composer passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Composable lambda used by: com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels
class ListItemIconComposable(
    private val receiver: ListItemLabels,
    private val iconResId: Int,
    private val iconContentDescription: String?,
    private val tint: Long,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // invoke's changedFlags is ignored. The stored changed gets bit 0 set before
        // updateChangedFlags, and defaultFlags is forwarded as stored.
        receiver.ListItemIconLabel(iconResId, iconContentDescription, tint, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
