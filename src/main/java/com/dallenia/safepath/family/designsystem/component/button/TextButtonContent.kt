package com.dallenia.safepath.family.designsystem.component.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextAlign
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable

/**
 * Label of a text button, centred and sized through ButtonTextSize.
 */
internal class TextButtonContent(
    private val size: ButtonTextSize,
    private val dirty: Int,
    private val text: String,
) : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Only the text and its size vary; the other style parameters keep their defaults.
        invokeComposable<RowScope>({
            Text(text, textAlign = TextAlign.Center, style = size.`toTextSize$component_button_release`(currentComposer, 0))
        }, rowScope, composer, changed)
    }
}
