/*
 * Holds an expanded flag, a color, a changed value and default flags, and forwards all four with
 * the composer to j0.k when invoked.
 */
package com.dallenia.safepath.family.core.component.composable

import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import kotlin.reflect.f0

// Restart lambda that re-invokes the expandable color composable on recomposition.
class ExpandableColorLambda(
    private val expanded: Boolean,
    private val color: Color2,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Only changed is altered, with its low bit set by or 1 (6 becomes 7); the flags argument is
     * unused and defaultFlags passes through as it is.
     */
    override fun invoke(composer: Composer, flags: Int) {
        j0.k(
            expanded,
            color,
            composer,
            f0.L0(
                changed or 1
            ),
            defaultFlags
        )
    }
}
