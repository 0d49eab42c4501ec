package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws a separator
object SeparatorPrimaryComposable : Function2<Composer, Int, Any> {
    /**
     * Always returns the SeparatorComponent instance, not Unit, so callers see a non-null result.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        // The group key must stay fixed and distinct from the other separator lambdas so the slot
        // table matches this group across recompositions.
        composer.startReplaceableGroup(871524646)
        // The separator without inset, in the theme's default colour.
        SeparatorComponent.Instance.Preview(composer)
        composer.endReplaceableGroup()
        return SeparatorComponent.Instance
    }
}
