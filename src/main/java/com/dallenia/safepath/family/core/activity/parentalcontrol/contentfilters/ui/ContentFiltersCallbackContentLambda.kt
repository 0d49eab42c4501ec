/*
 * Calls f0.e with the stored event handler, passing the stored changed value with its low bit set
 * through f0.L0 and ignoring the changed argument it is invoked with.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import kotlin.reflect.f0

class ContentFiltersCallbackContentLambda(
    private val changed: Int,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        f0.e(onUiStateChanged, composer, f0.L0(changed or 1))
    }
}
