/*
 * Replays a call to g.g with the captured dialog visibility and error type holders and the event
 * handler.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import com.google.firebase.crashlytics.internal.common.g
import kotlin.reflect.f0

class ErrorDialogLambda(
    private val dialogVisibility: o2,
    private val dialogErrorType: o2,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        // The changed argument received here is dropped, and the stored one, with its low bit set,
        // is forwarded through f0.L0.
        g.g(dialogVisibility, dialogErrorType, onUiStateChanged, composer, f0.L0(changed or 1))
    }
}
