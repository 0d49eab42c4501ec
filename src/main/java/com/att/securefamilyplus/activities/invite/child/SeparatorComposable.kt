/*
 * Draws a design-system separator inside its own replaceable group and returns the
 * SeparatorComponent object; list rows use it under every item except the last.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

object SeparatorComposable : (Composer, Int) -> SeparatorComponent {
    override fun invoke(p1: Composer, p2: Int): SeparatorComponent {
        p1.startReplaceableGroup(-1487780628)
        val separator = SeparatorComponent
        separator.Separator(null, p1, 1)
        p1.endReplaceableGroup()
        return separator
    }
}
