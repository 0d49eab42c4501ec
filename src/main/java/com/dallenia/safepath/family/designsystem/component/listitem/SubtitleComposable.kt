/*
 * Runs a subtitle redraw as a (Composer, Int) function. invoke passes invokeComposable a lambda
 * that builds a new SubtitleContentLambda from the captured subtitle and subtitleType and runs it,
 * together with the Composer and the stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

// Composable lambda that redraws the subtitle
class SubtitleComposable(
    private val subtitle: TextSource,
    private val subtitleType: SwipeSide,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Inside the lambda the composer is read from currentComposer and both flag arguments are
        // 0. Only the outer call carries changed, with bit 0 set, through updateChangedFlags.
        invokeComposable({ SubtitleContentLambda(subtitle, subtitleType, 0).invoke(currentComposer, 0) }, composer, updateChangedFlags(changed or 1))
    }
}
