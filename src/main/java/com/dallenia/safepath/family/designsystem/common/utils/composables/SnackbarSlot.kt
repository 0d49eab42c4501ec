package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.Tagged

class SnackbarSlot(private val dirty: Int, private val dsSnackbar: Function2<m?, Int?, Tagged>?) : Function2<m, Int, Unit> {
    override operator fun invoke(composer : m, changed : Int) {
        // When nothing changed and skipping is allowed, the slot body is not run.
        if (changed and 0b1011 == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            if (dsSnackbar != null) {
                // Passes the dirty bits for this slot, shifted right by 15; the result is
                // discarded.
                val snackbar = dsSnackbar(composer, dirty shr 0xF and 0b1110)
            }
        }
    }
}
