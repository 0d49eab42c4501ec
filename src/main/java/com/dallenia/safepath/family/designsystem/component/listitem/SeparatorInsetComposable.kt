package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws the inset separator
object SeparatorInsetComposable : Function2<Composer, Int, Any> {
    /**
     * Draws the separator inset by 16 at both ends in the default colour, and returns SeparatorComponent.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        // The group key is distinct from the other separator keys.
        composer.startReplaceableGroup(1036724100)
        SeparatorComponent.Instance.Content(null, composer, 1)
        composer.endReplaceableGroup()
        return SeparatorComponent.Instance
    }
}
