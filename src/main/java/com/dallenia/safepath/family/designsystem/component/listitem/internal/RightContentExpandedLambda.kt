/*
 * Adapts a right slot that also wants the expanded flag to a plain RowScope slot, reading
 * isExpanded.value at call time.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class RightContentExpandedLambda(
    private val rightContent: ((RowScope, Boolean, Composer, Int) -> Unit)?,
    private val isExpanded: MutableState<Boolean>,
    private val dirty1: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(expandedRow: RowScope, composer: Composer, changed: Int) {
        // When bits 1–3 are 0 the row's state is unknown, so the composer is asked: the flag
        // becomes 4 if the row changed and 2 if not.
        val dirty = if ((changed and 0xE) == 0) changed or if (composer.changed(expandedRow)) 4 else 2 else changed

        // Skips only when the masked flags equal 18. changed = 16 with an unchanged row gives 18
        // and may skip; changed = 0 gives 2 and runs.
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            rightContent?.invoke(expandedRow, isExpanded.value, composer, dirty and 0xE or (dirty1 and 0x380))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
