/*
 * Renders the optional bottom navigation lambda as a slot and skips under the same flag test as
 * the other slots.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composer

class BottomNavigationSlot (private val dirty: Int, private val dsBottomNavigation: Function2<Composer, Int, Any?>?) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer : Composer, changed : Int) {
        if (changed and 0b1011 == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            if (dsBottomNavigation != null) {
                // Shift 9 picks out the navigation's flag bits: dirty = 0xE00 gives 0x7, which
                // masks to 0x6.
                dsBottomNavigation(composer, dirty shr 0x9 and 0b1110)
            }
        }
    }
}
