/*
 * Slot body that draws the button icon and then the optional extra content. It skips both when the
 * caller reports nothing changed and the composer is skipping.
 */
package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.Color2

class IconContent(private val iconResId: Int, private val dirty : Int, private val tint: Color2?, private val contentDescription: String?, private val content: Function2<Composer, Int, Any?>?): Function2<Composer, Int, Unit> {
    override operator fun invoke(x0 : Composer, x1 : Int) {
        if (x1 and 0b1011 != 0b0010 || !x0.skipping) {
            // A null tint leaves the icon in its own colours.
            invokeComposable({ ButtonIcon(iconResId, tint, contentDescription) }, x0, 0b1000 or (dirty shr 0x6 and 0b01110000))
            // The extra content reads dirty bits 16 to 18: dirty = 0x70000 shifts by 15 to 0xE and
            // stays 0xE after the mask.
            content?.invoke(x0, (dirty shr 0xF) and 0x0E)
        } else x0.skipToGroupEnd()
    }
}
