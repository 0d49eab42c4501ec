package com.dallenia.safepath.family.designsystem.component.dialog.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y
import com.dallenia.safepath.family.designsystem.common.theme.DSColor
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

class NegativeButtonText(
    private val negativeButtonText: String,
    private val dirty: Int,
    private val negativeIsCritical: Boolean
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip when the captured text and colour inputs are known unchanged and the composer
        // allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = DSThemes.typography(composer).medium.toTextStyle()
            val color: DSColor
            // Each branch reads its colour inside its own replaceable group with a distinct key.
            // This keeps the composer's slot table consistent when negativeIsCritical flips
            // between recompositions.
            if (negativeIsCritical) {
                composer.startReplaceableGroup(-222782753)
                color = DSThemes.contentColors(composer).error
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-222782650)
                color = DSThemes.contentColors(composer).onSurfaceVariant
                composer.endReplaceableGroup()
            }
            val textColor = y.c(color.value)
            // The text's change bits come from the captured dirty value shifted right by 15, so
            // the text can skip on its own.
            ha.b(
                negativeButtonText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, dirty shr 15 and 0xe, 0, 65530
            )
        }
    }
}
