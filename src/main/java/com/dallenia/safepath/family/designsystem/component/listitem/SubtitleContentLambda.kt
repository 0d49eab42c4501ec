package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.Composer
import com.att.halox.common.utils.g
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

internal class SubtitleContentLambda(
    private val text: TextSource,
    private val subtitleType: SwipeSide,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed bits say the arguments are unchanged (masked value 2) and
        // the composer allows skipping. Otherwise it renders the subtitle.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Shifts the parent's dirty bits right by 9 to reuse its stability flags for the
            // callee's parameters.
            g.h(text, subtitleType, composer, dirty shr 9 and 0x70)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
