/*
 * Wraps a row-scoped content lambda and runs it only when recomposition cannot skip, forwarding
 * the scope's change bits together with bits taken from the captured dirty value.
 */
package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class TextButtonContent(
    private val content: (RowScope, Composer, Int) -> Unit,
    private val dirty: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // With changed 16 and an unchanged scope, flags become 18, which masks to 18, so a
        // skipping composer jumps to the group end.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Dirty's 0x70000 bits move down into the 0x70 slot.
            content(scope, composer, (flags and 0xe) or (dirty shr 12 and 0x70))
        }
    }
}
