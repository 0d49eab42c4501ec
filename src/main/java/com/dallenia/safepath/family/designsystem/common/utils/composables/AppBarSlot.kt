/*
 * Composable slot that renders the app bar lambda, if there is one, and skips when the caller
 * reports it unchanged.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.Displayable

class AppBarSlot(private val dirty : Int, private val dsAppBar : Function2<Composer?, Int?, Displayable>?) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, changed : Int) {
        if (changed and 0b1011 == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            if (dsAppBar != null) {
                // The app bar's flags sit at bits 7 to 9 of dirty: 0x1C0 shifts to 0x7 and masks
                // to 0x6. The returned value goes unused.
                val appBar = dsAppBar(composer, dirty shr 0x6 and 0b1110)
            }
        }
    }
}
