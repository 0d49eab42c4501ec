package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

class HorizontalPaddingModifier(
    private val hasHorizontalPadding: Boolean
) : (Modifier) -> Modifier {

    /**
     * Makes the modifier fill the full width first, then adds the theme's medium spacing of
     * horizontal padding only when hasHorizontalPadding is set. Otherwise the padding is zero.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.fillMaxWidth().padding(horizontal = if (hasHorizontalPadding) DSThemes.mediumSpacing.dp else 0.dp)
}
