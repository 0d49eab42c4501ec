/*
 * Renders the optional snackbar lambda as a slot and skips when the caller reports it unchanged.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.models.Tagged

class SnackbarSlot(private val dirty: Int, private val dsSnackbar: Function2<Composer?, Int?, Tagged>?) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, changed : Int) {
        if (changed and 0b1011 == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            if (dsSnackbar != null) {
                // Shift 15 reads the snackbar's bits: dirty = 0x38000 shifts to 0x7 and masks to
                // 0x6. The result is discarded.
                val snackbar = dsSnackbar(composer, dirty shr 0xF and 0b1110)
            }
        }
    }
}
