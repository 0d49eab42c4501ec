/*
 * Row content for a button. It draws ButtonLabel with the stored text and passes the row scope and
 * the caller's flags through invokeComposable.
 */
package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Button label that shows the text with 20 of padding on each side.
 */
internal class ButtonLabelContent(private val text: String, private val dirty: Int) :
    (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The caller's changed flags pass through as they are.
        invokeComposable<RowScope>({ ButtonLabel(20f, text) }, scope, composer, changed)
    }
}
