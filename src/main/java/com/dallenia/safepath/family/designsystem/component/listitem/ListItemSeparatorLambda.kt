/*
 * Draws the shared SeparatorComponent.Instance inside its own replaceable group and returns that
 * instance, so it fits the (Composer, Int) -> Any? separator slots that the list item lambdas
 * take.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Lambda

internal object ListItemSeparatorLambda : Lambda<SeparatorComponent>(2), Function2<Composer, Int, SeparatorComponent> {
    override fun invoke(composer: Composer, changed: Int): SeparatorComponent {
        composer.startReplaceableGroup(-1838176357)
        val separator = SeparatorComponent.Instance
        separator.Content(null, composer, 1)
        composer.endReplaceableGroup()
        return separator
    }
}
