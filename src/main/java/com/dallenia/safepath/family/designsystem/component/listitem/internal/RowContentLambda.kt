// RowScopeInstance is internal to the foundation library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Lambda that renders the given content inside the row scope.
 */
class RowContentLambda(
    private val content: Function3<RowScope, Composer, Int, Unit>,
    private val dirtyBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * RowScopeInstance is a shared object, so content always receives the same RowScope.
     */
    private val rowScopeInstance: RowScope = RowScopeInstance
    private val changedBits = 6
    
    override fun invoke(composer: Composer, changed: Int) {
        val dirty = changed
        // Skips only if the composer permits it and changed masked by 0xB equals 2. For example,
        // changed 2 skips, while changed 3 masks to 3 and runs content.
        if (dirty and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // dirtyBits shifted right by 3 and masked by 112 is combined with the fixed 6. For
            // example, dirtyBits 128 gives 16, so content receives 22.
            content.invoke(rowScopeInstance, composer, changedBits and 14 or (dirtyBits shr 3 and 112))
        }
    }
}
