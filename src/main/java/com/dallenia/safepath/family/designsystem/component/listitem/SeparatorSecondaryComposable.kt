/*
 * Draws SeparatorComponent's Preview inside its own replaceable group and returns
 * SeparatorComponent.Instance as its Any result; the changedFlags argument is not used.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws a separator
object SeparatorSecondaryComposable : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        // The start and end calls must stay paired, and this key differs from those of the other
        // separator objects in this package.
        composer.startReplaceableGroup(1651250945)
        SeparatorComponent.Instance.Preview(composer)
        composer.endReplaceableGroup()
        return SeparatorComponent.Instance
    }
}
