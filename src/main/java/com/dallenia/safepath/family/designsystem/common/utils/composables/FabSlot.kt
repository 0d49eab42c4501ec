package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.Dismissible

class FabSlot(private val dirty: Int, private val dsFab: Function2<m?, Int?, Dismissible>?) : Function2<m, Int, Unit> {
    override operator fun invoke(composer : m, changed : Int) {
        // When nothing changed and skipping is allowed, the slot body is not run.
        if (changed and 0b1011 == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            if (dsFab != null) {
                // Passes the dirty bits for this slot, shifted right by 18; a null slot draws
                // nothing.
                val fab = dsFab(composer, dirty shr 0x12 and 0b1110)
            }
        }
    }
}
