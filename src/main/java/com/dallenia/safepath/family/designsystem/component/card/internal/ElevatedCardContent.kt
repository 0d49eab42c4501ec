/*
 * Supplies the column body of an elevated card and draws a CardSurface with the captured modifier
 * and content unless recomposition can skip.
 */
package com.dallenia.safepath.family.designsystem.component.card.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

class ElevatedCardContent(
    private val dirty: Int,
    private val columnModifier: Modifier,
    private val content: (Composer, Int) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The flags passed down keep only dirty's 0x70 bits, moved up by 18 into the 0x1c00000 slot.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // A changed value of 16 masks to 16 and can skip; a changed value of 0 masks to 0, so the
        // surface is always drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content is drawn on a surface that fills the card.
            invokeComposable({ CardSurface(columnModifier, content) }, composer, 0x1c00000 and (dirty shl 18))
        }
    }
}
