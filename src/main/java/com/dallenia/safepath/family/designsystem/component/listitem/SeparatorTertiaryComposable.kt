package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws a separator
object SeparatorTertiaryComposable : Function2<Composer, Int, Any> {
    /**
     * Returns SeparatorComponent, like the other separator lambdas.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        val composer = composer as ComposerImpl
        // This group key is negative and unique among the separator lambdas, and it must not be
        // changed or shared.
        composer.startReplaceableGroup(-864661449)
        SeparatorComponent.Separator(modifier = null, composer, 0b0000_0000_0000_0000_0000_0000_0000_0001)
        composer.endReplaceableGroup()
        return SeparatorComponent
    }
}
