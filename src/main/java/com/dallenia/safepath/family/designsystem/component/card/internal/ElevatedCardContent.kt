package com.dallenia.safepath.family.designsystem.component.card.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.c8
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ElevatedCardContent(
    private val dirty: Int,
    private val columnModifier: Modifier,
    private val content: (Composer, Int) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The scope is ignored, so the only check is whether the content flags are known unchanged
        // while the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content's change bits are moved from the captured dirty value into the slot the
            // card expects, which sits 18 bits higher.
            c8.a(columnModifier, null, 0L, 0L, 0.0f, 0.0f, null, content, composer, 0x1c00000 and (dirty shl 18), 126)
        }
    }
}
