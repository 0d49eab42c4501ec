package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws a separator
object SeparatorPrimaryComposable : Function2<Composer, Int, Any> {
    /**
     * Always returns the SeparatorComponent object, not Unit, so callers see a non-null result.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        val composer = composer as ComposerImpl
        // The group key must stay fixed and distinct from the other separator lambdas so the slot
        // table matches this group across recompositions.
        composer.startReplaceableGroup(871524646)
        // The flag word 1 is passed as the changed argument, which is bit 0 only.
        SeparatorComponent.Separator(modifier = null, composer, 0b0000_0000_0000_0000_0000_0000_0000_0001)
        composer.endReplaceableGroup()
        return SeparatorComponent
    }
}
