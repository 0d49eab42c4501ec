package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a styled full-width text button without horizontal padding.
 */
class TextButtonStyleLambda(
    private val text: String,
    private val style: ButtonStyle,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val dirty: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((flags and 11) != 2 || !composer.skipping) {
            // Dirty bits are moved right by three to match TextButton's slot layout. The final 16
            // marks one parameter as defaulted.
            // The arguments go by position: text, style, enabled, fill width, horizontal padding,
            // onClick (Kotlin names no Java parameters).
            ButtonComponent.instance.StyledButton(
                text,
                style,
                enabled,
                true,
                false,
                onClick,
                composer,
                (dirty shr 3 and 896) or (dirty shr 3 and 14 or 1575936 or (dirty shr 3 and 112)) or
                    (dirty shl 3 and 458752),
                16,
            )
        } else {
            // Keeps the earlier output when nothing changed and skipping is allowed.
            composer.skipToGroupEnd()
        }
    }
}
