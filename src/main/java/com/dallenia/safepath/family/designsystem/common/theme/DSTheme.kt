@file:JvmName("DSThemeObject")

package com.dallenia.safepath.family.designsystem.common.theme

import com.dallenia.safepath.family.designsystem.common.theme.components.ActionColors
import com.dallenia.safepath.family.designsystem.common.theme.components.IndicatorColors

/**
 * The design system's global theme state, which the app sets at start before any screen is
 * composed: the colour scheme and typography that [DSThemeKt.DSTheme] applies, and the action and
 * indicator colours.
 */
object DSTheme {

    var colorScheme: DSColorScheme
        get() = DSThemeKt.colorScheme
        set(value) {
            DSThemeKt.colorScheme = value
        }

    var typography: DSTypography
        get() = DSThemeKt.typography
        set(value) {
            DSThemeKt.typography = value
        }

    var actionColors: ActionColors = ActionColors(Colors.ocean, Colors.pureWhite)

    var indicatorColors: IndicatorColors = IndicatorColors(Colors.ocean, Colors.harbor)
}
