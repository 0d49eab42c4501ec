/*
 * Copies each text layout's line count into a MutableIntState, so composables that read that state
 * recompose when the wrapped line count changes.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

internal class TextLayoutLineCountLambda(
    private val lineCount: MutableIntState,
) : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        lineCount.intValue = it.lineCount
    }
}
