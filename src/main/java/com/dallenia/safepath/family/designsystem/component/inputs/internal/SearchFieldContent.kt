/*
 * A composable lambda that captures every input of a search text field and draws SearchFieldBody
 * with them on each run. The callbacks, style, interaction source, colours, optional icons and
 * placeholder are stored at construction and passed on as they are. When the incoming flags report
 * no change and the composer may skip, the group is skipped instead.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

class SearchFieldContent(
    private val modifier: Modifier,
    private val onSearch: (String) -> Unit,
    private val value: String,
    private val dirty: Int,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val mergedTextStyle: TextStyle,
    private val interactionSource: MutableInteractionSource,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val colors: TextFieldColors,
    private val placeholder: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // E.g. changed 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end.
        // Changed 3 carries the force bit, gives 3, and always draws.
        if ((changedFlags and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Single line, so the IME action fires instead of inserting a newline; the text and
            // the cursor take the theme's onBackground colour.
            invokeComposable(
                {
                    // leadingIcon and trailingIcon may be null and are handed on unchanged.
                    SearchFieldBody(
                        modifier, onSearch, value, onValueChange, enabled, mergedTextStyle, interactionSource,
                        leadingIcon, trailingIcon, colors, placeholder,
                    )
                },
                composer,
                0,
            )
        }
    }
}
