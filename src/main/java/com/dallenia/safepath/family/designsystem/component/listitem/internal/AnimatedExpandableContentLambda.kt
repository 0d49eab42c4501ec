/*
 * Adapts the list item's expandable content to an AnimatedVisibility content slot, ignoring the
 * scope and the incoming flags.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class AnimatedExpandableContentLambda(
    private val dirty: Int,
    private val expandableContent: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Moves bits 28–30 of dirty into bits 1–3, so dirty = 0x70000000 gives 0xE.
        expandableContent.invoke(composer, dirty shr 27 and 0xe)
    }
}
