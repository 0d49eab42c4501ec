/*
 * Wraps an optional RowScope slot for a row and calls it only when the skip check says its inputs
 * may have changed; a null slot draws nothing.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class RightContentSlotLambda(
    private val rightContent: ((RowScope, Composer, Int) -> Unit)?,
    private val dirty1: Int
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(expandedRow: RowScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 0xE) == 0) changed or if (composer.changed(expandedRow)) 4 else 2 else changed
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            // Bits 1–3 of dirty stay for the row, and bits 7–9 of dirty1 drop to bits 4–6, so
            // dirty1 = 0x380 yields 0x70.
            rightContent?.invoke(expandedRow, composer, dirty and 0xE or (dirty1 shr 3 and 0x70))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
