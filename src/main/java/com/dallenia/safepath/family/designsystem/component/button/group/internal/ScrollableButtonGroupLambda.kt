package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.foundation.d4
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

/**
 * Restart lambda that re-enters renderButtonGroup with the same scroll state and content on
 * recomposition.
 */
class ScrollableButtonGroupLambda(
    private val scrollState: d4?,
    private val content: Function2<Composer, Int, Unit>?,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The captured changed value is reused with bit 0 forced
        // on, so a value of 4 is passed as 5.
        ButtonGroupLayout.renderButtonGroup(scrollState, content, composer, f0.L0(changed or 1))
    }
}
