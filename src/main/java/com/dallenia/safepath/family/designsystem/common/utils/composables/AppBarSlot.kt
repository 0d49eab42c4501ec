package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.common.utils.models.Displayable

class AppBarSlot(private val dirty : Int, private val dsAppBar : Function2<m?, Int?, Displayable>?) : Function2<m, Int, Unit> {
    override operator fun invoke(composer : m, changed : Int) {
        // When nothing changed and skipping is allowed, the slot body is not run.
        if (changed and 0b1011 == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            if (dsAppBar != null) {
                // Passes the dirty bits for this slot, shifted right by 6, so its parameter state
                // lines up at the low bits.
                val appBar = dsAppBar(composer, dirty shr 0x6 and 0b1110)
            }
        }
    }
}
