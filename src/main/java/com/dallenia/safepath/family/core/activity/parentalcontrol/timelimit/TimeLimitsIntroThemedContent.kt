package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import androidx.compose.runtime.Composer
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitIntroContentState
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class TimeLimitsIntroThemedContent(
    private val uiState: TimeLimitIntroContentState,
    private val activity: TimeLimitsIntroActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip check as the inner content: unchanged input while skipping ends the group
        // without recomposing.
        val changedBits = changed and 0xb
        if (changedBits == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // Wraps the intro content in the design-system theme; the integer is the key of the
        // remembered lambda group.
        DSTheme(
            a.z(
                composer,
                -2139086183,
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
