package com.dallenia.safepath.family.designsystem.common.theme.components

import com.dallenia.safepath.family.designsystem.common.theme.Color2

/**
 * The colours of the design system's indicators: the highlighted one and the informing one.
 */
class IndicatorColors(
    val accent: Color2,
    val info: Color2,
)
