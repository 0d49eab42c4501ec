package com.dallenia.safepath.family.designsystem.common.theme.components

import com.dallenia.safepath.family.designsystem.common.theme.Color2

/**
 * The colours of the design system's actions: the action itself and what is drawn on it.
 */
class ActionColors(
    val action: Color2,
    val onAction: Color2,
)
