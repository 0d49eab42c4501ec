/*
 * Composes the intro screen inside the design system's DSTheme. A TimeLimitsIntroContent for the
 * same ui state and activity is wrapped with composableLambda and handed to the theme as its
 * content.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitIntroContentState
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeKt

internal class TimeLimitsIntroThemedContent(
    private val uiState: TimeLimitIntroContentState,
    private val activity: TimeLimitsIntroActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val changedBits = changed and 0xb
        // Unchanged inputs on a skipping composer skip the whole group, so neither the theme nor
        // the screen is recomposed.
        if (changedBits == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        DSThemeKt.DSTheme(
            composableLambda(
                composer,
                -2139086183,
                true,
                TimeLimitsIntroContent(
                    uiState,
                    activity
                )
            ),
            composer,
            6
        )
    }
}
