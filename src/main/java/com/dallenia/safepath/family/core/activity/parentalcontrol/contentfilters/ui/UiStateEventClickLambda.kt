/*
 * Sends the BackClicked event to onUiStateChanged on each invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class UiStateEventClickLambda(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke(): Unit =
        onUiStateChanged(BackClicked.INSTANCE)
}
