package com.dallenia.safepath.family.designsystem.component.button.internal

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.f2
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes

class HorizontalPaddingModifier(
    private val hasHorizontalPadding: Boolean
) : (Modifier) -> Modifier {

    /**
     * Makes the modifier fill the full width first, then adds DSThemes.x2 of horizontal padding
     * only when hasHorizontalPadding is set. Otherwise the padding is zero.
     */
    override fun invoke(modifier: Modifier): Modifier =
        b.r(f2.e(modifier, 1.0f), if (hasHorizontalPadding) DSThemes.x2 else 0f, 0.0f, 2)
}
