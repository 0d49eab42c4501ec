/*
 * Holds two click callbacks and a changed value, and forwards them with the composer to f0.d when
 * invoked.
 */
package com.dallenia.safepath.family.core.component.composable

import androidx.compose.runtime.Composer
import kotlin.reflect.f0

// Restart lambda that re-invokes the dialog content composable on recomposition.
class AlertDialogContentLambda(
    private val changed: Int,
    private val positiveOnClick: () -> Unit,
    private val negativeOnClick: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The flags argument goes unused; changed gets its low bit set by or 1, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        f0.d(
            positiveOnClick,
            negativeOnClick,
            composer,
            f0.L0(
                changed or 1
            )
        )
    }
}
