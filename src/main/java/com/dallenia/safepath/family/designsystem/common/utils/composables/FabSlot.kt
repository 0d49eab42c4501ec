/*
 * Renders the optional floating action button lambda as a slot and skips when the caller reports
 * it unchanged.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.Dismissible

class FabSlot(private val dirty: Int, private val dsFab: Function2<Composer?, Int?, Dismissible>?) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, changed : Int) {
        if (changed and 0b1011 == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            if (dsFab != null) {
                // Shift 18 reads the button's bits: dirty = 0x1C0000 shifts to 0x7 and masks to
                // 0x6. The returned value is discarded.
                val fab = dsFab(composer, dirty shr 0x12 and 0b1110)
            }
        }
    }
}
