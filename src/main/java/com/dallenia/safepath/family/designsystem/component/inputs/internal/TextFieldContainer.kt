package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.material3.b9
import androidx.compose.material3.w8
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Draws the field's container background using the theme's text field shape.
 */
class TextFieldContainer(
    private val enabled: Boolean,
    private val interactionSource: androidx.compose.foundation.interaction.m,
    private val colors: w8,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // isError is always false here; the enabled bits come from the parent's dirty flags
            // and 0x1b0 supplies fixed flags for the following arguments.
            RxSchedulers.textFieldComposable(
                enabled,
                false,
                interactionSource,
                colors,
                b9.d(composer),
                composer,
                ((dirty shr 9) and 0xe) or 0x1b0,
                0,
            )
        }
    }
}
