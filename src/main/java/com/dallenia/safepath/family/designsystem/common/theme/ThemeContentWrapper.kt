/*
 * Wraps theme content as a composable lambda that either skips its group or runs the content.
 */
package com.dallenia.safepath.family.designsystem.common.theme

import androidx.compose.runtime.Composer

class ThemeContentWrapper(private val dirty : Int, private val content: Function2<Composer, Int, Unit>) : 
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // This holds only when bit 1 is set and bits 0 and 3 are clear, e.g. changed = 6 gives 6
        // and 11 = 2, so a skipping composer reuses the group.
        if (changed and 0b1011 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the first parameter's three flag bits of dirty survive the 0b1110 mask.
            content(
                composer,
                dirty and 0b1110
            )
        }
    }
}
