/*
 * Updates the feedback flag and the search text on every edit, and signals onEvent only when the
 * new text is empty.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.runtime.o2
import kotlin.jvm.internal.Lambda

internal class TextChangeHandler(
    private val text: o2<String>,
    private val showFeedback: o2<Boolean>,
    private val onEvent: (CustomTimeLimitsUiEvent) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(newText: String) {
        this.showFeedback.value = newText.length > 0
        this.text.value = newText
        // For "ab" the flag becomes true and no event is sent; for "" the flag becomes false and
        // OnSearchEmptyAction is sent.
        if (newText.length == 0) {
            this.onEvent.invoke(OnSearchEmptyAction.INSTANCE)
        }
    }
}
