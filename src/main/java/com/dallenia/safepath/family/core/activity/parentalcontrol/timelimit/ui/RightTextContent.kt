/*
 * Fills the trailing part of a list row: it shows the right-hand text, then passes the expanded
 * flag and its shifted change bits to j0.k.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemLabels

internal class RightTextContent(private val rightText: String?) :
    Function4<RowScope, Boolean, Composer, Int, Unit> {
    override operator fun invoke(
        rowScope: RowScope,
        isExpanded: Boolean,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the bits in 112 are unset, the expanded flag's status is worked out here: 32 if it
        // changed since the last composition, 16 if not.
        if (changed and 112 == 0) {
            changed = changed or if (composer.changed(isExpanded)) 32 else 16
        }
        // Example: an incoming 128 with an unchanged flag becomes 144 and skips if the composer
        // allows, while an incoming 0 becomes 16 and always draws.
        if (changed and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null rightText is shown as an empty string.
            ListItemLabels.ListItemText(rightText ?: "", 0L, composer, 0, 2)
            // The flag bits for isExpanded are shifted down three places and masked with 14, so 32
            // becomes 4.
            j0.k(
                isExpanded,
                null,
                composer,
                changed shr 3 and 14,
                2
            )
        }
    }
}
