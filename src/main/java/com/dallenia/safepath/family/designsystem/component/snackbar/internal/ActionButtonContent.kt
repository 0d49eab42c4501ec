package com.dallenia.safepath.family.designsystem.component.snackbar.internal

import androidx.compose.foundation.layout.d2
import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

/**
 * Draws the action label in the theme's button typography.
 */
internal class ActionButtonContent(private val actionLabel: String) : Function3<d2, Composer, Int, Unit> {
    override fun invoke(scope: d2, composer: Composer, flag: Int) {
        if ((flag and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The last argument, 65534, is paired with the positional nulls and zeros before it.
            // Change both together when adding or removing arguments.
            ha.b(
                actionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                DSThemes.getTypography(composer).button.toTextStyle(), composer, 0, 0, 65534
            )
        }
    }
}
