package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.d2
import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y
import androidx.compose.ui.text.TextStyle
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

/**
 * Draws an action's title as accent-colored button text.
 */
class ActionTextButtonContent(val action: AppBarItem) :
    Lambda<Unit>(3), Function3<d2, Composer?, Int, Unit> {

    override fun invoke(scope: d2, composer: Composer?, flags: Int) {
        if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null title is shown as empty text rather than failing.
        val text = action.title ?: ""
        val style: TextStyle = DSThemes.getTypography(composer).buttonText.toTextStyle()
        // Text is limited to one line, and the overflow mode is passed as 2.
        ha.b(
            text,
            null,
            y.c(DSThemes.getColorScheme(composer).getAccentHighContrast().a),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            style,
            composer,
            0,
            3120,
            55290,
        )
    }

}
