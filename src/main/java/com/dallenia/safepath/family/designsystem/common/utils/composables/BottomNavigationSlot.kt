package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.m
import androidx.compose.runtime.w0

class BottomNavigationSlot (private val dirty: Int, private val dsBottomNavigation: Function2<m, Int, Any?>?) : Function2<m, Int, Unit> {
    override operator fun invoke(composer : m, changed : Int) {
        // When nothing changed and skipping is allowed, the slot body is not run.
        if (changed and 0b1011 == 2 && (composer as w0).C()) {
            (composer as w0).X()
        } else {
            if (dsBottomNavigation != null) {
                // Passes the dirty bits for this slot, shifted right by 9; a null slot draws
                // nothing.
                android.support.v4.media.c.A(dsBottomNavigation(composer, dirty shr 0x9 and 0b1110))
            }
        }
    }
}
