package com.dallenia.safepath.family.designsystem.component.inputs.internal

import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PlaceholderText(
    private val placeholder: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The placeholder's flag bits are shifted out of the parent's dirty flags into the
            // first slot; 65534 marks every other parameter as defaulted.
            ha.b(
                placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                DSThemes.getTypography(composer).body.medium(), composer, (dirty shr 12) and 0xe, 0,
                65534,
            )
        }
    }
}
