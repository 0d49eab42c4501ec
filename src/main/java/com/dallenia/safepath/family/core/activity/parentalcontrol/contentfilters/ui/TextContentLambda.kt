/*
 * Composable wrapper that calls NullChecks.TextContent with the text and event callback captured
 * at construction. It passes changed, with its lowest bit set, through f0.L0; the integer
 * parameter is not read.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

class TextContentLambda(
    private val text: String,
    private val onEvent: (ContentFilterUiEvent) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        integer: Int
    ): Unit = NullChecks.TextContent(text, onEvent, composer, kotlin.reflect.f0.L0(changed or 0x1))
}
