/*
 * Draws a button's row content as a ButtonLabel showing the stored text, shaped as a composable
 * function of row scope, composer and flags.
 */
package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Button label that shows the text with the label's default padding.
 */
class ButtonTextContent(
    val text: String,
    private val dirty: Int
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        composeButton: RowScope,
        composer: Composer,
        flags: Int
    ) {
        // The row scope, composer and incoming flags are handed unchanged to invokeComposable
        // along with the label lambda.
        invokeComposable<RowScope>({ ButtonLabel(text = this@ButtonTextContent.text) }, composeButton, composer, flags)
    }
}
