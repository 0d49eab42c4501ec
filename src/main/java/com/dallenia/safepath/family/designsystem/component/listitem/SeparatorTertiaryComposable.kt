/*
 * Emits SeparatorComponent's Preview wrapped in one replaceable group and hands back
 * SeparatorComponent.Instance as the Any result; the incoming changedFlags is not read.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

// Composable lambda that draws a separator
object SeparatorTertiaryComposable : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        // This group key is distinct among the separator objects here, and the group must still be
        // closed by the end call below if more content is added.
        composer.startReplaceableGroup(-864661449)
        SeparatorComponent.Instance.Preview(composer)
        composer.endReplaceableGroup()
        return SeparatorComponent.Instance
    }
}
