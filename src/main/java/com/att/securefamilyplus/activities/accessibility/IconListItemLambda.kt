/*
 * Adapts ListItemComposables.ListItemIcon into a function of a Boolean, a composer and changed
 * flags, which always draws the icon resource id it was built with.
 */
package com.att.securefamilyplus.activities.accessibility

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

internal class IconListItemLambda(
    private val iconResId: Int,
) : Function3<Boolean, m, Int, Unit> {
    override fun invoke(selected: Boolean, composer: m, changed: Int) {
        // The Boolean is never read. With changed 0x10, (0x10 and 0x51) xor 0x10 is 0, so drawing
        // depends on C(). Any other value of the masked bits draws the icon directly.
        if (changed and 0x51 xor 0x10 != 0 || !(composer as w0).C()) {
            ListItemComposables.ListItemIcon(
                iconResId,
                null,
                null,
                true,
                null,
                composer,
                3456,
                0x12,
            )
            return
        }
        (composer as w0).X()
    }
}
