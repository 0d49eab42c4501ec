package com.dallenia.safepath.family.designsystem.component.button.group

import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import kotlin.jvm.internal.Lambda

/**
 * Composable body that places the caller's content above a full-width text button. The dirty value
 * holds the outer call's change bits and is reshifted into each callee's layout.
 */
class ContentTextButtonLambda(
    private val content: (ListItemComponents, Composer, Int) -> Unit,
    private val dirty: Int,
    private val text: String,
    private val isCritical: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    public override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((flags and 11) != 2 || !composer.skipping) {
            // Bits 4 to 6 of the shifted dirty value carry the content lambda's change state; the
            // receiver slot gets no bits here.
            content(ListItemComponents.INSTANCE, composer, dirty shr 12 and 112)
            // Horizontal padding and full width are fixed on, so those slots get constant bits
            // rather than bits from dirty.
            // The arguments go by position: text, style, enabled, fill width, horizontal padding,
            // onClick (Kotlin names no Java parameters).
            ButtonComponent.instance.StyledButton(
                text,
                j0.R(isCritical, composer),
                enabled,
                true,
                true,
                onClick,
                composer,
                (dirty shr 3 and 896) or (dirty shr 3 and 14 or 1600512) or (dirty shl 3 and 458752),
                0,
            )
        } else {
            // Reached only when flags and 11 equal 2 and the composer may skip, which keeps the
            // previous output.
            composer.skipToGroupEnd()
        }
    }
}
