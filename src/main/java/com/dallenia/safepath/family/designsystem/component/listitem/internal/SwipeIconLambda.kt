/*
 * Lets Compose restart the swipe icon. invoke hands invokeComposable a call to SwipeIcon with the
 * captured size, offset, icon data and second-icon flag, together with the composer and an updated
 * change mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeIconData
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes the swipe icon composable on recomposition.
 */
class SwipeIconLambda(
    private val actionSize: Float,
    private val offsetPosition: Float,
    private val swipeIconData: SwipeIconData,
    private val isSecondIcon: Boolean,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read. The captured changedBits, with bit 0 set as the force
        // flag, is what goes through updateChangedFlags.
        invokeComposable(
            { SwipeIcon(actionSize, offsetPosition, swipeIconData, isSecondIcon) },
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
