/*
 * Does the same as ListItemSeparatorLambda under its own group key: it draws
 * SeparatorComponent.Instance in a replaceable group and returns it for (Composer, Int) -> Any?
 * separator slots.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Lambda

internal object ListItemSeparatorDefaultLambda : Lambda<SeparatorComponent>(2), Function2<Composer, Int, SeparatorComponent> {
    override fun invoke(composer: Composer, changed: Int): SeparatorComponent {
        composer.startReplaceableGroup(-1646280139)
        val separator = SeparatorComponent.Instance
        separator.Content(null, composer, 1)
        composer.endReplaceableGroup()
        return separator
    }
}
