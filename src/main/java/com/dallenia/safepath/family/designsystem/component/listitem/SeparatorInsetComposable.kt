package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws the inset separator
object SeparatorInsetComposable : Function2<Composer, Int, Any> {
    /**
     * Draws InsetSeparator, which takes no modifier or flags, and returns SeparatorComponent.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        val composer = composer as ComposerImpl
        // The group key is distinct from the other separator keys.
        composer.startReplaceableGroup(1036724100)
        SeparatorComponent.InsetSeparator(composer)
        composer.endReplaceableGroup()
        return SeparatorComponent
    }
}
